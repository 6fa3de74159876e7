/*
 * Gives its subclasses shared behaviour: fade transitions on finish, slide transitions on
 * startActivity, a review manager built in onCreate and a confirmation dialog for leaving the app.
 * showExitDialog builds that dialog and wires its buttons to ExitDialogClickListener and its
 * cancel to ExitDialogCancelListener, and both call back into this activity. manager must be set
 * by onCreate before the "No" button's listener reads it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.zallerio.hindcollection.MyApplication;
import com.zallerio.hindcollection.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.iI;

import adsupport.AdLoadRequest;
import builders.RequestBuilder;
import compat.ContextListener;
import compat.DialogParams;
import compat.MessageDialog;
import compat.StateProvider;
import compat.ThemedActivity;
import dialogs.DialogBuilder;
import review.InAppReviewClient;
import kotlin.jvm.internal.Intrinsics;
import savedstate.StateRegistry;

public abstract class BaseActivity extends ThemedActivity {
    public MessageDialog dialog;
    public iI manager;

    /**
     * Registration happens in the constructor, so the saved-state provider and the context
     * listener exist before any lifecycle callback runs.
     */
    public BaseActivity() {
        ((StateRegistry) savedStateController.registry).registerProvider("androidx:appcompat", new StateProvider(this));
        addContextListener(new ContextListener(this));
    }

    /**
     * Builds a new exit dialog on each call and stores it in dialog, replacing any earlier one.
     */
    public final void showExitDialog() {
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        View view = layoutInflater.inflate(R.layout.dialog_exit, null);
        // The lookup must succeed, because the not-null check throws if the exit layout lacks
        // adView_medium.
        View findViewById = view.findViewById(R.id.adView_medium);
        Intrinsics.checkNotNullExpressionValue(findViewById, "alertLayout.findViewById(R.id.adView_medium)");
        AdView adView = (AdView) findViewById;
        RequestBuilder adCallback = new RequestBuilder(13);
        adView.a(new AdLoadRequest(adCallback));
        DialogBuilder builder = new DialogBuilder(this);
        String title = "Exit " + getString(R.string.app_name);
        DialogParams params = (DialogParams) builder.params;
        params.title = title;
        MyApplication app = MyApplication.instance;
        // The inflated layout, including its ad view, becomes the dialog body only when ad loading
        // is enabled; otherwise the dialog has just a title, a message and buttons.
        if (app.isAdsLoadEnabled()) {
            params.view = view;
        }
        params.message = "Are you sure, you want to exit ?";
        // Mode 0 finishes the activity, and mode 1 rebuilds this dialog and asks for an in-app
        // review.
        ExitDialogClickListener exitListener = new ExitDialogClickListener(this, 0);
        String exitString = "EXIT";
        params.positiveText = exitString;
        params.positiveListener = exitListener;
        ExitDialogClickListener noListener = new ExitDialogClickListener(this, 1);
        params.negativeText = "No";
        params.negativeListener = noListener;
        // Being cancelable lets the user cancel the dialog, which reaches ExitDialogCancelListener
        // and rebuilds the dialog.
        params.cancelable = true;
        params.cancelListener = new ExitDialogCancelListener(this);
        this.dialog = builder.create();
    }

    @Override
    public final void finish() {
        super.finish();
        // The transition is set right after super.finish, so the closing screen fades out instead
        // of using the default animation.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retrieve the application context
        Context context = getApplicationContext();
        // Build the review manager, falling back to this activity when there is no application context
        this.manager = new iI(new InAppReviewClient(context != null ? context : this));
    }

    @Override
    public final void startActivity(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.startActivity(intent);
        // Every single-argument startActivity call through this class slides the new screen in
        // from the right.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
