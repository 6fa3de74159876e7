// Stand-in for RecyclerView's view holder.
package recycler;

import android.view.View;

public class ListItemHolder {
    public final View itemView;

    public ListItemHolder(View itemView) {
        this.itemView = itemView;
    }
}
