// Stand-in for AppCompat's AlertDialog.Builder, built on the framework's.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;

import compat.DialogParams;
import compat.MessageDialog;

public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public MessageDialog create() {
        // This builds the framework dialog from a framework builder, so AppCompat's dialog theme
        // and layout are not applied, as they would be by AppCompat's builder.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setView(params.view)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .setCancelable(params.cancelable)
                .setOnCancelListener(params.cancelListener);
        if (params.items != null) {
            if (params.singleChoice) {
                builder.setSingleChoiceItems(params.items, params.checkedItem, params.itemsListener);
            } else {
                builder.setItems(params.items, params.itemsListener);
            }
        }
        return new MessageDialog(builder.create());
    }
}
