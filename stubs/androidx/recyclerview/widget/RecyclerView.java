// Stand-in for androidx's RecyclerView: a vertical LinearLayout that shows one bound holder per adapter position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import recycler.ListItemHolder;
import s0.x_2;

public class RecyclerView extends LinearLayout {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAdapter(x_2 adapter) {
        // Binds every position at once; RecyclerView binds only visible items, reusing holders.
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            ListItemHolder holder = adapter.e(this, 0);
            adapter.d(holder, position);
            addView(holder.itemView);
        }
    }
}
