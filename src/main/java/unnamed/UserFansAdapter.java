/*
 * Paging adapter of follow items. LoadMoreAdapter holds the items and the load-more listener,
 * while this class only creates a follow row holder per item and binds it with the two click
 * callbacks it was built with.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.moment.post.homepage.fansfollow.follow.UserFollowsViewHolder;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.data.FollowItem;

/**
 * Paged fan rows (UserFansFragment) on the follow row holder: a tap on the follow button runs
 * followListener, a tap on the avatar avatarListener.
 */
public class UserFansAdapter extends LoadMoreAdapter<FollowItem, UserFollowsViewHolder> {
    public final Function2<FollowItem, Boolean> followListener;
    public final Function2<FollowItem, Boolean> avatarListener;

    public UserFansAdapter(LoadMoreAdapter.OnLoadMoreListener listener, Function2<FollowItem, Boolean> followListener,
            Function2<FollowItem, Boolean> avatarListener) {
        // The load-more listener is handed to LoadMoreAdapter unchanged.
        super(listener);
        this.followListener = followListener;
        this.avatarListener = avatarListener;
    }

    @Override
    public UserFollowsViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserFollowsViewHolder(parent);
    }

    @Override
    public void bindItem(@NonNull UserFollowsViewHolder holder, int position) {
        // The same two listeners go to every row, so a callback tells rows apart only by the
        // FollowItem it receives.
        holder.bind(getItem(position), followListener, avatarListener);
    }
}
