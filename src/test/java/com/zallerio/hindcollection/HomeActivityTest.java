/*
 * Robolectric tests for the home screen. They cover copying the story database from assets,
 * listing decrypted titles, opening a story, the drawer, and the exit dialog with its EXIT, cancel
 * and No paths. The No path goes through the in-app review request, whose outcome depends on
 * whether the store package is installed. The story and ad tests reuse start(), row() and
 * showExitDialog().
 */
package com.zallerio.hindcollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.ui.AssetDatabaseHelper;
import compat.MessageDialog;
import review.InAppReviewClient;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Story titles in list order, as the rows must show them after decryption.
     */
    static final String[] TITLES = {"दो दीपक", "नदी और पत्थर", "बूढ़ा माली"};

    static HomeActivity start() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs queued main-looper work, such as ad loads, so callers see a settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    static TextView row(HomeActivity home, int index) {
        // Each row is the list's child view at that position.
        return (TextView) ((ViewGroup) home.findViewById(R.id.recycler_view)).getChildAt(index);
    }

    static AlertDialog showExitDialog(HomeActivity home) {
        // With the drawer closed, back opens the exit dialog, which the shadow then reports as the
        // latest one.
        home.onBackPressed();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void firstStartCopiesDatabaseAndListsDecryptedTitles() {
        HomeActivity home = start();
        // A non-empty file shows that the asset was copied on first start.
        assertTrue(home.getDatabasePath("garud_puran.db").length() > 0);
        assertEquals("Hind Collection", ((Toolbar) home.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(TITLES.length, ((ViewGroup) home.findViewById(R.id.recycler_view)).getChildCount());
        for (int i = 0; i < TITLES.length; i++) {
            assertEquals(TITLES[i], row(home, i).getText().toString());
        }
        Typeface plain = new TextView(home).getTypeface();
        // Rows must use a custom typeface, not a plain TextView's default.
        assertNotSame(plain, row(home, 0).getTypeface());
        // The MessageDialog behind the exit dialog already exists before any back press.
        assertTrue(home.dialog != null);
    }

    @Test
    public void rowThatDoesNotDecryptShowsEmpty() throws Exception {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("garud_puran.db");
        // The asset is copied by hand so that an extra row can be added before the activity runs;
        // the test expects the activity to keep this file.
        file.getParentFile().mkdirs();
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("garud_puran.db");
             FileOutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            ContentValues values = new ContentValues();
            // These values do not decrypt. Their row must show empty text, while the other rows
            // are unaffected.
            values.put("title", "00112233");
            values.put("description", "00112233");
            db.insert("puran", null, values);
        }
        HomeActivity home = start();
        assertEquals("", row(home, 3).getText().toString());
        assertEquals(TITLES[2], row(home, 2).getText().toString());
    }

    @Test
    public void raisedVersionReplacesDatabaseWithAsset() {
        HomeActivity home = start();
        File file = home.getDatabasePath("garud_puran.db");
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            db.delete("puran", null, null);
        }
        AssetDatabaseHelper helper = new AssetDatabaseHelper(home);
        // Raising mNewVersion, the open helper's private target version, makes the next open treat
        // the file as outdated. The helper is then expected to replace the file with the asset,
        // which restores all rows.
        ReflectionHelpers.setField(helper, "mNewVersion", 2);
        helper.getReadableDatabase();
        helper.close();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            assertEquals(TITLES.length, DatabaseUtils.queryNumEntries(db, "puran"));
        }
    }

    @Test
    public void tappingRowOpensStory() {
        HomeActivity home = start();
        row(home, 1).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(DescriptionActivity.class.getName(), intent.getComponent().getClassName());
        // The story number is passed twice, as position and as KahaniNumber, along with the title.
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals(1, intent.getIntExtra("KahaniNumber", -1));
        assertEquals(TITLES[1], intent.getStringExtra("title"));
    }

    @Test
    public void backClosesOpenDrawerElseShowsExitDialog() {
        HomeActivity home = start();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        View drawer = home.findViewById(R.id.nav_view);
        // In this layout, o reports a drawer as open while it is visible.
        assertFalse(DrawerLayout.o(drawer));
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Clicking the toolbar's ImageButton is expected to open the drawer.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(DrawerLayout.o(drawer));
        // The first back press closes the drawer; only the next one shows the exit dialog.
        home.onBackPressed();
        assertFalse(DrawerLayout.o(drawer));
        AlertDialog dialog = showExitDialog(home);
        assertTrue(dialog.isShowing());
        assertEquals("Exit Hind Collection", shadowOf(dialog).getTitle().toString());
        assertEquals("Are you sure, you want to exit ?", shadowOf(dialog).getMessage().toString());
        assertEquals("EXIT", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("No", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void exitFinishesAndCancelRebuildsDialog() {
        HomeActivity home = start();
        MessageDialog first = home.dialog;
        AlertDialog dialog = showExitDialog(home);
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // After a cancel, the activity builds a new dialog object once the looper runs.
        assertNotSame(first, home.dialog);
        dialog = showExitDialog(home);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
        // EXIT dismisses the dialog and finishes with fade_in.
        assertEquals(R.anim.fade_in, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void noWithoutStoreAppFailsTheReviewRequest() {
        HomeActivity home = start();
        MessageDialog first = home.dialog;
        // Besides rebuilding the dialog, No is expected to start a review request.
        showExitDialog(home).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, home.dialog);
        // Without the store package, the request fails and its error is logged under InAppReview.
        assertEquals("Review Error(-1): ", ShadowLog.getLogsForTag("InAppReview").get(0).msg);
    }

    @Test
    public void noWithStoreAppReachesReviewLaunch() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Installing com.android.vending lets the review request succeed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        HomeActivity home = start();
        InAppReviewClient client = (InAppReviewClient) home.manager.o;
        showExitDialog(home).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No source is left pending, and PlayCore logs that launchReviewFlow ran for this package.
        assertTrue(client.connector.pendingSources.isEmpty());
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream()
                .anyMatch(log -> log.msg.contains("launchReviewFlow (com.zallerio.hindcollection)")));
    }
}
