/*
 * Paged list adapter that shows two kinds of rows, column entries and followed users, plus the
 * load-more footer from LoadMoreAdapter. getItemViewType picks type 1 for Column items and 0 for
 * the rest. createItemViewHolder turns that type into the matching view holder, and bindItem binds
 * each holder with its pair of callbacks. The footer's no-more hint is blanked for short lists.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Column;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.UserColumnsViewHolder;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.UserFollowsViewHolder;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.data.FollowItem;
import com.vallenix.android.paging.LoadState;

public class FollowAdapter extends LoadMoreAdapter<BaseData, RecyclerView.ViewHolder> {
    public final Function2<Column, Boolean> columnFilter;
    public final Function2<Column, Boolean> columnListener;
    public final Function2<FollowItem, Boolean> followListener;
    public final Function2<FollowItem, Boolean> followFilter;

    /**
     * The parameters are not stored in declaration order: function2 becomes columnListener and
     * function24 becomes columnFilter. Callers must therefore pass the column callbacks first and
     * last.
     */
    public FollowAdapter(LoadMoreAdapter.OnLoadMoreListener onLoadMoreListener, Function2<Column, Boolean> function2, Function2<FollowItem, Boolean> function22, Function2<FollowItem, Boolean> function23, Function2<Column, Boolean> function24) {
        super(onLoadMoreListener);
        this.columnFilter = function24;
        this.columnListener = function2;
        this.followListener = function22;
        this.followFilter = function23;
    }

    @Override
    public void bindLoadMoreFooter(@NonNull RecyclerView.ViewHolder viewHolder, int i, LoadState loadState) {
        super.bindLoadMoreFooter(viewHolder, i, loadState);
        // getItemViewType treats the last position as the footer, so this count includes it. Below
        // 10, the hint text is cleared and the list shows no end-of-list message.
        if (getItemCount() < 10) {
            ((TextView) viewHolder.itemView.findViewById(com.vallenix.android.moment.R.id.paging_no_more_hint)).setText((CharSequence) null);
        }
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof UserColumnsViewHolder) {
            Column column = (Column) getItem(i);
            // The column records its adapter position before binding, so code reading the column
            // later sees its row index.
            column.setLocalPositionInAdapter(i);
            ((UserColumnsViewHolder) viewHolder).bindColumn(column, this.columnListener, this.columnFilter);
        } else if (viewHolder instanceof UserFollowsViewHolder) {
            ((UserFollowsViewHolder) viewHolder).bind((FollowItem) getItem(i), this.followListener, this.followFilter);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Any view type other than 1 builds a UserFollowsViewHolder.
        if (i != 1) {
            return new UserFollowsViewHolder(viewGroup);
        }
        return new UserColumnsViewHolder(viewGroup);
    }

    @Override
    public int getItemViewType(int i) {
        // The last position is left to the superclass, which supplies the footer's type. Item
        // positions get 1 for Column and 0 otherwise.
        if (i >= getItemCount() - 1) {
            return super.getItemViewType(i);
        }
        return getItem(i) instanceof Column ? 1 : 0;
    }
}
