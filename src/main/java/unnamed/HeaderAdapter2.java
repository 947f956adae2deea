/*
 * Adds an optional header row to a LoadMoreAdapter. When headerView is set, the item count grows
 * by one, and position 0 reports view type 1, which createItemViewHolder wraps in a
 * HeaderViewHolder. Any other view type gets null from createItemViewHolder here.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderAdapter2<T, VH extends RecyclerView.ViewHolder> extends LoadMoreAdapter<T, RecyclerView.ViewHolder> {

    public View headerView;

    public void setHeaderView(View headerView){
        this.headerView=headerView;
        // The whole data set is refreshed because adding or removing the header shifts every
        // position by one.
        notifyDataSetChanged();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public HeaderAdapter2(LoadMoreAdapter.OnLoadMoreListener loadMoreListener) {
        super(loadMoreListener);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (1 == viewType){
            return new HeaderViewHolder(headerView);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Adds one to the count for the header only when a header view is set.
        return headerView==null?super.getItemCount():super.getItemCount()+1;
    }

    @Override
    public int getItemViewType(int position) {
        return position==0?1:super.getItemViewType(position);
    }

}
