/*
 * LoadMoreAdapter that remembers the last ItemCallback given to updateItems, so it can count that
 * callback's items and remove items from its list.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

public abstract class ListAdapterBase<V, VH extends RecyclerView.ViewHolder> extends LoadMoreAdapter<V, VH> {
    public ItemCallback<V> state;

    public ListAdapterBase(LoadMoreAdapter.OnLoadMoreListener loadMoreListener) {
        super(loadMoreListener);
    }

    @Override
    public void updateItems(ItemCallback<V> itemCallback) {
        super.updateItems(itemCallback);
        this.state = itemCallback;
    }

    /**
     * Returns 0 when no callback has been set or its list is null.
     */
    public int getListSize() {
        ItemCallback<V> itemCallback = this.state;
        if (itemCallback != null) {
            List<V> items = itemCallback.items;
            if (items != null) {
                return items.size();
            }
        }
        return 0;
    }

    public void removeItems(Collection<V> collection) {
        ItemCallback<V> itemCallback = this.state;
        if (itemCallback == null || CollectionUtils.isEmpty(itemCallback.items)) {
            return;
        }
        // Each element removes the first equal item found with indexOf; items not in the list are
        // skipped. Positions are looked up after earlier removals, so each notification matches
        // the list as it is at that moment.
        for (V item : collection) {
            int position = this.state.items.indexOf(item);
            if (position >= 0) {
                this.state.items.remove(position);
                if (CollectionUtils.isNotEmpty(this.state.items)) {
                    notifyItemRemoved(position);
                } else {
                    notifyItemRemoved(0);
                    notifyItemRemoved(1);
                }
            }
        }
    }
}
