package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

/**
 * A LoadMoreAdapter whose rows can be taken out of the shown list.
 */
public abstract class BaseLoadMoreAdapter<T, VH extends RecyclerView.ViewHolder> extends LoadMoreAdapter<T, VH> {

    public BaseLoadMoreAdapter(OnLoadMoreListener loadMoreListener) {
        super(loadMoreListener);
    }

    /**
     * Removes the given items from the list in place and redraws it.
     */
    public void removeItems(Collection<T> removed) {
        if (items == null || removed == null) {
            return;
        }
        items.removeAll(removed);
        notifyDataSetChanged();
    }
}
