/*
 * Adapts UserInfo items to ReplierViewHolder rows and hands the load-more listener up to
 * LoadMoreAdapter.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.moment.question.replier.ReplierViewHolder;

/**
 * Paged replier rows (ReplierViewHolder), loading more as the list nears its end.
 */
public class ReplierListAdapter extends LoadMoreAdapter<UserInfo, ReplierViewHolder> {

    public ReplierListAdapter(LoadMoreAdapter.OnLoadMoreListener listener) {
        super(listener);
    }

    @Override
    public ReplierViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReplierViewHolder(parent);
    }

    @Override
    public void bindItem(@NonNull ReplierViewHolder holder, int position) {
        // getItem comes from LoadMoreAdapter and reads the item at this position.
        holder.bind(getItem(position));
    }
}
