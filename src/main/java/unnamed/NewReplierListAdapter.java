/*
 * Rows come from NewReplierViewHolder, each bound to the UserInfo at its position; the load-more
 * listener passes straight to LoadMoreAdapter, which owns the paging and item storage.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.moment.question.replier.all.NewReplierViewHolder;

/**
 * Paged replier rows (NewReplierViewHolder), loading more as the list nears its end.
 */
public class NewReplierListAdapter extends LoadMoreAdapter<UserInfo, NewReplierViewHolder> {

    public NewReplierListAdapter(LoadMoreAdapter.OnLoadMoreListener listener) {
        super(listener);
    }

    @Override
    public NewReplierViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewReplierViewHolder(parent);
    }

    @Override
    public void bindItem(@NonNull NewReplierViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
