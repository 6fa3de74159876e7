/*
 * When the exit dialog is cancelled, asks the owning activity to build a fresh exit dialog through
 * showExitDialog, which replaces the stored one.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ExitDialogCancelListener implements DialogInterface.OnCancelListener {
    public final BaseActivity activity;

    public ExitDialogCancelListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        this.activity.showExitDialog();
    }
}
