// Stand-in for AppCompat's alert dialog parameters: what DialogBuilder builds from.
package compat;

import android.content.DialogInterface;
import android.view.View;

/**
 * Unlike AppCompat's alert parameters, there are no icon, neutral-button or multi-choice fields
 * here.
 */
public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public View view;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemsListener;
    public int checkedItem = -1;
    public boolean singleChoice;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public boolean cancelable = true;
    public DialogInterface.OnCancelListener cancelListener;
}
