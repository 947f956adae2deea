package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Binds one item type; only the two abstract methods must be implemented. The other hooks default
 * to no-ops or fixed values.
 */
public abstract class ItemBinder<T, VH extends RecyclerView.ViewHolder> {

    public me.drakeet.multitype.MultiTypeAdapter adapter;

    /**
     * It corresponds to the onCreateViewHolder() method of the Adapter.
     *
     * @param inflater we can use this to inflate views.
     * @param parent   the parent view group.
     * @return the created ViewHolder.
     */
    @NonNull
    public abstract VH createViewHolder(@NonNull LayoutInflater inflater,
                                        @NonNull ViewGroup parent);

    /**
     * It corresponds to the onBindViewHolder() method of the Adapter.
     *
     * @param holder      the ViewHolder.
     * @param item    the data.
     *
     */
    public abstract void bindViewHolder(@NonNull VH holder, @NonNull T item);

    /**
     * It corresponds to the onBindViewHolder(ViewHolder, int, List) method of the  Adapter.
     * Defaults to simply call {@link #bindViewHolder(RecyclerView.ViewHolder, Object)}.
     *
     * @param viewHolder the ViewHolder.
     * @param item           the data.
     * @param payloads       just the payloads.
     * @see #bindViewHolder(RecyclerView.ViewHolder, Object)
     */
    public void bindViewHolderWithPayloads(@NonNull VH viewHolder,
                                           @NonNull T item,
                                           @NonNull List<Object> payloads) {
        // Payloads are ignored by default, so a partial update rebinds the whole item. Override
        // this to apply payloads.
        bindViewHolder(viewHolder, item);
    }

    /**
     * Called when a view created by this adapter has been recycled.
     *
     */
    public void onViewRecycled(@NonNull VH viewHolder) {
        // do nothing.
    }

    /**
     * Called by Adapter. In order to keep the same behavior,
     * we should delegate the method to the corresponding Binder's method.
     *
     * @see RecyclerView.Adapter#onFailedToRecycleView(RecyclerView.ViewHolder)
     */
    public boolean onFailedToRecycleView(@NonNull VH viewHolder) {
        // Returning false tells RecyclerView not to recycle the view.
        return false;
    }

    /**
     * Called when a view created by this adapter has been attached to a window.
     *
     */
    public void onViewAttachedToWindow(@NonNull VH viewHolder) {
        // do nothing.
    }

    /**
     * Called when a view created by this adapter has been detached from its window.
     *
     */
    public void onViewDetachedFromWindow(@NonNull VH viewHolder) {
        // do nothing.
    }

    /**
     * it's used to generate ids for items, like {@link RecyclerView.Adapter#getItemId(int)}.
     *
     * @param item the data.
     * @return default is RecyclerView.NO_ID.
     * @see RecyclerView#NO_ID
     */
    public long getItemId(@NonNull T item) {
        // NO_ID means items have no stable ids unless this is overridden.
        return RecyclerView.NO_ID;
    }

}
