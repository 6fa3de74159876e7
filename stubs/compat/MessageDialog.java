// Stand-in for AppCompat's AlertDialog: wraps the framework's.
package compat;

import android.app.AlertDialog;

public final class MessageDialog {
    public final AlertDialog dialog;

    public MessageDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }
}
