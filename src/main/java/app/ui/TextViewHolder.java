/*
 * Holds one list row and looks up its textView2 TextView once at construction, so
 * ItemClickListener can read the row's text without searching the view again. The not-null check
 * throws if the row layout lacks that id.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.zallerio.hindcollection.R;

import recycler.ListItemHolder;
import kotlin.jvm.internal.Intrinsics;

public final class TextViewHolder extends ListItemHolder {
    public final TextView textView;

    public TextViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.textView2);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.textView2)");
        this.textView = (TextView) findViewById;
    }
}
