/*
 * Sets up the main screen. On creation it makes sure the bundled database file exists, wires the
 * toolbar, drawer toggle and navigation listener, loads the banner only when ad consent allows it,
 * and starts an interstitial load. It then fills a RecyclerView with the title of every row of the
 * puran table, each passed through StringCrypto.decrypt. loadInterstitialAd and onResume share
 * adCounter and interstitialAd: on a fixed cycle of resumes, onResume shows the stored
 * interstitial or starts a new load. Back presses go to the drawer layout when its start-side
 * check holds, and otherwise to the inherited dialog.
 */
package com.zallerio.hindcollection;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import adsupport.AdLoadRequest;

import app.ui.AssetDatabaseHelper;
import app.ui.BaseActivity;
import app.ui.InterstitialAdCallback;
import app.ui.OpenDescriptionLambda;
import app.ui.StringCrypto;
import app.ui.TextItemAdapter;

import builders.RequestBuilder;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.bG;
import com.google.android.material.navigation.NavigationView;

import compat.CompatBuilder;

import core.SharedBase;

import drawer.DrawerToggle;

import interstitial.FullScreenAd;

import java.io.File;
import java.util.ArrayList;

import navigation.NavigationItemListener;

import kotlin.jvm.internal.Intrinsics;

import splash.ModernCompatBuilder;

public final class HomeActivity extends BaseActivity implements NavigationItemListener {
    public static final int INITIAL_FLAG = 0;
    /**
     * Starts at 1 so the cycle counts from the first resume: resumes one and two raise it to 2 and
     * 3, and the third finds 3 % 3 == 0.
     */
    public int adCounter = 1;
    public DrawerLayout drawerLayout;
    public FullScreenAd interstitialAd;

    public final void loadInterstitialAd() {
        RequestBuilder requestBuilder = new RequestBuilder(13);
        AdLoadRequest request = new AdLoadRequest(requestBuilder);
        FullScreenAd.load(this, getString(R.string.consent_id), request, new InterstitialAdCallback(this, 1));
    }

    @Override
    public final void onBackPressed() {
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        View startDrawer = drawerLayout.f(Gravity.START);
        // A null lookup counts as false. When the check holds, the layout's d() runs; otherwise
        // the inherited dialog is shown if one exists. super.onBackPressed is never called here,
        // so this method does not finish the activity.
        if (startDrawer != null ? DrawerLayout.o(startDrawer) : false) {
            drawerLayout.d();
        } else if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Copy the bundled database on first start
        AssetDatabaseHelper assetDatabaseHelper = new AssetDatabaseHelper(this);
        File file = new File(assetDatabaseHelper.databasePath);
        // Only when the database file is missing: getReadableDatabase makes the helper create it,
        // and the helper is closed before copyDatabaseFromAssets runs. A copy failure is only
        // printed, and startup goes on.
        if (!file.exists()) {
            assetDatabaseHelper.getReadableDatabase();
            assetDatabaseHelper.close();
            try {
                assetDatabaseHelper.copyDatabaseFromAssets();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        (Build.VERSION.SDK_INT >= 31 ? new ModernCompatBuilder(this) : new CompatBuilder(this)).apply();
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setActionBarToolbar(toolbar);
        toolbar.setTitle(R.string.app_name);
        this.drawerLayout = findViewById(R.id.drawer_layout);
        DrawerToggle drawerToggle = new DrawerToggle(this, this.drawerLayout, toolbar);
        DrawerLayout drawerLayout = this.drawerLayout;
        // drawerLayout is null only when the layout lacks that id, and then the toggle is not
        // attached.
        if (drawerLayout != null) {
            drawerLayout.a(drawerToggle);
        }
        // Sync the toggle's indicator with the current drawer state
        DrawerLayout toggleDrawer = drawerToggle.drawerLayout;
        View startDrawer = toggleDrawer.f(Gravity.START);
        drawerToggle.setPosition((startDrawer != null ? DrawerLayout.o(startDrawer) : false) ? 1.0f : 0.0f);
        View currentStartDrawer = toggleDrawer.f(Gravity.START);
        // The description comes from the same start-side check as the position, so the indicator
        // and its description agree.
        int descriptionRes = (currentStartDrawer != null ? DrawerLayout.o(currentStartDrawer) : false) ? drawerToggle.openStateDescription : drawerToggle.closedStateDescription;
        // warnedNoIcon limits the warning to one log line per toggle. Because it is tested first,
        // delegate.o() is not called once a warning has been logged.
        boolean warned = drawerToggle.warnedNoIcon;
        bG delegate = drawerToggle.delegate;
        if (!warned && !delegate.o()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.warnedNoIcon = true;
        }
        delegate.t(drawerToggle.indicator, descriptionRes);
        showExitDialog();
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        AdView adView = findViewById(R.id.adView);
        // When consent does not allow ad requests, the banner is hidden and never asked to load.
        if (SharedBase.adConsent().canRequestAds()) {
            adView.setVisibility(View.VISIBLE);
            RequestBuilder requestBuilder = new RequestBuilder(13);
            adView.a(new AdLoadRequest(requestBuilder));
        } else {
            adView.setVisibility(View.GONE);
        }
        loadInterstitialAd();
        SQLiteOpenHelper helper = new AssetDatabaseHelper(this);
        ArrayList arrayList = new ArrayList();
        SQLiteDatabase readableDatabase = helper.getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery("select id, title from puran", new String[0]);
        // The title column (index 1) of each row is decrypted. When decryption throws, an empty
        // string is added instead, so the list keeps one entry per row in cursor order.
        if (rawQuery != null && rawQuery.moveToFirst()) {
            do {
                String string = rawQuery.getString(1);
                String str = "";
                try {
                    str = StringCrypto.decrypt(string);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                arrayList.add(str);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        readableDatabase.close();
        // Adapter positions match the query's row order, since arrayList was filled row by row.
        TextItemAdapter adapter = new TextItemAdapter(this, arrayList, new OpenDescriptionLambda(this));
        ((RecyclerView) findViewById(R.id.recycler_view)).setAdapter(adapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Show an interstitial on every third resume
        if (this.adCounter % 3 == 0) {
            FullScreenAd ad = this.interstitialAd;
            // While no interstitial has been stored, nothing is shown this cycle and a fresh load
            // is started instead.
            if (ad != null) {
                ad.setContentCallback(new com.google.ads.mediation.d(this, 2));
                FullScreenAd shownAd = this.interstitialAd;
                Intrinsics.checkNotNull(shownAd);
                shownAd.show(this);
            } else {
                loadInterstitialAd();
            }
            // Reset to 0 because the increment below runs on every path, which leaves 1 for the
            // next cycle. This also happens when only a reload was started, so a newly loaded ad
            // waits for the next third resume.
            this.adCounter = 0;
        }
        this.adCounter++;
    }
}
