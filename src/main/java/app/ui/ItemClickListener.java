/*
 * Forwards a tap on a list row to the adapter's callback. It passes the row position captured when
 * the listener was made and the text the row's TextView shows at the moment of the tap.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final TextItemAdapter adapter;
    public final int position;
    public final TextViewHolder viewHolder;

    public ItemClickListener(TextItemAdapter textItemAdapter, int i, TextViewHolder textViewHolder) {
        this.adapter = textItemAdapter;
        this.position = i;
        this.viewHolder = textViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextItemAdapter textItemAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(textItemAdapter, "this$0");
        TextViewHolder textViewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(textViewHolder, "$viewHolder");
        // The position is boxed because the callback takes objects, so row 3 arrives as Integer 3
        // together with that row's current text.
        Integer i = this.position;
        String obj = textViewHolder.textView.getText().toString();
        textItemAdapter.callback.invoke(i, obj);
    }
}
