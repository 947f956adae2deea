/*
 * RecyclerView adapter base that adds one footer row after the data rows and tells a listener
 * about load-more state as the user nears the end. getItemCount counts the data plus the footer,
 * getItemViewType marks the last position as the footer, and creation and binding send footer
 * positions to the built-in footer. All other positions go to the subclass's createItemViewHolder
 * and bindItem. How the footer looks follows the loadState given through setLoadState. updateItems
 * swaps the list and notifies only when appending.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.paging.LoadState;
import com.vallenix.android.paging.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public abstract class LoadMoreAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must differ from every view type a subclass returns, or those rows would get the footer
     * holder.
     */
    private static final int VIEW_TYPE_LOAD_MORE = -19870812;

    public List<T> items;
    public OnItemClickListener onItemClickListener;
    public final OnLoadMoreListener loadMoreListener;
    public LoadState loadState;

    public LoadMoreAdapter(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * No bounds or null check; valid only for data positions 0 to getDataSize()-1, never for the
     * footer position.
     */
    public T getItem(int position) {
        return items.get(position);
    }

    public int getDataSize() {
        return items == null ? 0 : items.size();
    }

    /**
     * True for the last four positions. With 10 data items, getItemCount is 11 and positions 7 to
     * 10 exceed 11-5=6.
     */
    public boolean shouldLoadMore(int position) {
        int itemCount = getItemCount();
        int trigger = 5;
        return position > itemCount - trigger;
    }

    public void bindLoadMoreFooter(@NonNull RecyclerView.ViewHolder holder, int position, LoadState loadState) {
        // A null state shows the spinner just like LOADING_NEXT; any other state hides it and
        // shows the hint text.
        boolean showProgress = loadState == null || loadState == LoadState.LOADING_NEXT;
        boolean showErrorHint = loadState != null && loadState == LoadState.LOAD_NEXT_FAILED;
        // The hint is the retry text only for LOAD_NEXT_FAILED, otherwise the no-more-content
        // text.
        String hint = holder.itemView.getContext().getString(showErrorHint ? R.string.click_retry_network_request : R.string.no_more_content);
        ViewHelper helper = ViewHelper.of(holder.itemView);
        ViewHelper footer = helper
                .setVisibility(R.id.paging_no_more_hint, showProgress ? View.INVISIBLE : View.VISIBLE)
                .setVisibility(R.id.paging_progress_bar, showProgress ? View.VISIBLE : View.INVISIBLE)
                .setText(R.id.paging_no_more_hint, hint);
        // Only the failed state makes the hint clickable. Passing null clears a listener left over
        // from an earlier bind of a recycled footer.
        View.OnClickListener clickListener = showErrorHint ? v -> onLoadMoreRetryClick(helper, v) : null;
        footer.setOnClickListener(R.id.paging_no_more_hint, clickListener);
    }

    @SensorsDataInstrumented
    private void onLoadMoreRetryClick(ViewHelper helper, View view) {
        helper.setVisibility(R.id.paging_no_more_hint, View.INVISIBLE)
                .setVisibility(R.id.paging_progress_bar, View.VISIBLE)
                .setOnClickListener(R.id.paging_no_more_hint, null);
        loadMoreListener.onLoadMoreEnabledChanged(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the last position. With no data the count is 0, so no position
        // reaches this branch.
        if (position >= getItemCount() - 1) {
            return VIEW_TYPE_LOAD_MORE;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_LOAD_MORE) {
            bindLoadMoreFooter(holder, position, loadState);
        } else {
            @SuppressWarnings("unchecked")
            VH vh = (VH) holder;
            bindItem(vh, position);
        }
        // Runs after both footer and item binds, so the listener gets false again each time any of
        // the last four positions is rebound while scrolling.
        if (shouldLoadMore(position)) {
            loadMoreListener.onLoadMoreEnabledChanged(false);
        }
    }

    @Override
    public int getItemCount() {
        // With n items this returns n+1 for the footer. An empty or null list returns 0, so not
        // even the footer shows.
        return EmptyChecker.isEmpty(items) ? 0 : items.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == VIEW_TYPE_LOAD_MORE) {
            holder = createLoadMoreViewHolder(parent, viewType);
        } else {
            VH vh = createItemViewHolder(parent, viewType);
            holder = vh;
            // The click handler is attached once at creation, not per bind, so a listener set
            // after holders exist is not added to them.
            bindItemClick(vh);
        }
        return holder;
    }

    public RecyclerView.ViewHolder createLoadMoreViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.paging_load_more_list_item, parent, false);
        return new RecyclerView.ViewHolder(view) {};
    }

    public abstract VH createItemViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void bindItem(@NonNull VH holder, int position);

    public final void bindItemClick(RecyclerView.ViewHolder holder) {
        if (holder == null || holder.itemView == null) {
            return;
        }
        if (getOnItemClickListener() != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Reads the position at click time so it stays right after inserts. It can be
                    // RecyclerView.NO_POSITION (-1) while the holder is being removed, and that
                    // value is passed through unchanged.
                    getOnItemClickListener().onItemClick(LoadMoreAdapter.this, v, holder.getBindingAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void updateItems(ItemCallback<T> callback) {
        // The list is replaced even when not appending, but then nothing is notified, so the
        // caller must refresh the view itself.
        items = callback.items;
        if (!callback.append) {
            return;
        }
        List<T> previousItems = callback.previousItems;
        List<T> addedItems = callback.addedItems;
        // Falls back to a full refresh when either list is empty. Otherwise, with 20 previous and
        // 10 added items, positions 20 to 29 are reported inserted, which pushes the footer to 30.
        if (EmptyChecker.isEmpty(previousItems) || EmptyChecker.isEmpty(addedItems)) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(previousItems.size(), addedItems.size());
        }
    }

    public final OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setLoadState(LoadState loadState) {
        this.loadState = loadState;
    }

    public interface OnLoadMoreListener {
        void onLoadMoreEnabledChanged(boolean enabled);
    }

    public interface OnItemClickListener {
        void onItemClick(LoadMoreAdapter adapter, View view, int pos);
    }
}
