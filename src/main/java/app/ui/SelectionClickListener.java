/*
 * Handles clicks in a font selection dialog, with mode choosing between two jobs that share one
 * Ref.IntRef. Mode 0 is an item listener: the clicked index picks a string from a String[] target,
 * and that string is parsed as the new value. Any other mode is the confirm listener for a
 * DescriptionActivity target; it saves a non-zero value as the font preference and calls
 * showStory. When both listeners get the same IntRef, the item listener's choice is what the
 * confirm listener saves.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.zallerio.hindcollection.DescriptionActivity;
import com.zallerio.hindcollection.MyApplication;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public final Ref.IntRef selection;
    public final Object target;

    /**
     * target must be a String[] for mode 0 and a DescriptionActivity for any other mode, or the
     * casts in onClick fail.
     */
    public SelectionClickListener(Ref.IntRef selectedValue, Object obj, int i) {
        this.mode = i;
        this.selection = selectedValue;
        this.target = obj;
    }

    @Override
    // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which ) {
        Ref.IntRef selection;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.selection, "$selectedValue");
                // which must be a valid index into the array, and each entry must be a decimal
                // number; for example, entries {"16", "20"} with which 1 store 20.
                String[] animalsValue = (String[]) target;
                Intrinsics.checkNotNullParameter(animalsValue, "$animalsValue");
                String s = animalsValue[which];
                Intrinsics.checkNotNullExpressionValue(s, "animalsValue[which]");
                this.selection.element = Integer.parseInt(s);
                return;
            default:
                selection = this.selection;
                Intrinsics.checkNotNullParameter(selection, "$selectedValue");
                DescriptionActivity descriptionActivity = (DescriptionActivity) target;
                Intrinsics.checkNotNullParameter(descriptionActivity, "this$0");
                // A value of 0 is skipped, leaving both the saved preference and the story
                // unchanged.
                if (selection.element != 0) {
                    MyApplication app = MyApplication.instance;
                    Context context = app;
                    int fontValue = selection.element;
                    SharedPreferences sharedPref = context.getSharedPreferences("account_sett", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPref, "getSharedPreferences(ACCOUNT_SETTINGS, 0)");
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putInt("FONT_VALUE_KEY", fontValue);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so showStory runs without waiting for the write.
                    editor.apply();
                    descriptionActivity.showStory();
                    return;
                }
                return;
        }
    }
}
