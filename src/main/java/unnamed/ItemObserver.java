/*
 * Forwards each change reported by the observed source to the wrapped adapter, one call for one
 * call, so the adapter updates only the rows named.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands an ItemVisibilityList's row changes on to the adapter that shows it.
 */
public class ItemObserver extends RecyclerView.AdapterDataObserver {
    public final RecyclerView.Adapter<?> adapter;

    public ItemObserver(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged() {
        // A change with no range becomes notifyDataSetChanged, which rebinds every visible row.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
}
