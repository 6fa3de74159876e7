// Stand-in for RecyclerView's adapter base.
package s0;

import android.view.ViewGroup;

import recycler.ListItemHolder;

public abstract class x_2<VH extends ListItemHolder> {
    // Item count
    public abstract int a();

    // Item id
    public abstract long b(int position);

    // Binds a holder
    public abstract void d(VH holder, int position);

    // Creates a holder
    public abstract VH e(ViewGroup parent, int viewType);
}
