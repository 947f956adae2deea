package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LoadMoreAdapter whose rows start with one header view (the search tabs' result count), shown
 * when there are rows. Positions passed to bindItem and getItem count the header, so getItem(1)
 * is the first item.
 */
public abstract class SearchBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends LoadMoreAdapter<T, VH> {

    private static final int VIEW_TYPE_HEADER = -19870813;

    private View headerView;

    // Changes with each new header view, so holders made for an earlier one are never reused.
    private int headerViewType = VIEW_TYPE_HEADER;

    public SearchBaseAdapter(OnLoadMoreListener loadMoreListener) {
        super(loadMoreListener);
    }

    public void setHeaderView(View headerView) {
        if (this.headerView != headerView) {
            headerViewType--;
        }
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    private int headerCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public T getItem(int position) {
        return super.getItem(position - headerCount());
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        return count == 0 ? 0 : count + headerCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return headerViewType;
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == headerViewType) {
            // One view serves as the header; it leaves any list that held it before.
            if (headerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) headerView.getParent()).removeView(headerView);
            }
            return new RecyclerView.ViewHolder(headerView) {};
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == headerViewType) {
            return;
        }
        super.onBindViewHolder(holder, position);
    }
}
