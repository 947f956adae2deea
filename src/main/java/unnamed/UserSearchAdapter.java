/*
 * Load-more adapter for user search results. It creates a SearchUsersViewHolder for each item and
 * binds it with the followed and own-user mappers given at construction.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.UserMainPageInfo;
import com.vallenix.android.moment.search.user.SearchUsersViewHolder;

public class UserSearchAdapter extends LoadMoreAdapter<UserMainPageInfo, SearchUsersViewHolder> {

    public ItemCallback<UserMainPageInfo> source;

    public final Mapper<UserMainPageInfo, Boolean> isFollowedPredicate;
    public final Mapper<UserMainPageInfo, Boolean> isOwnPredicate;

    public UserSearchAdapter(LoadMoreAdapter.OnLoadMoreListener listener, Mapper<UserMainPageInfo, Boolean> isFollowedPredicate, Mapper<UserMainPageInfo, Boolean> isOwnPredicate) {
        super(listener);

        this.isFollowedPredicate = isFollowedPredicate;
        this.isOwnPredicate = isOwnPredicate;

    }

    @Override
    public void updateItems(ItemCallback<UserMainPageInfo> source) {
        // The superclass handles the new source first; the adapter then keeps the same reference
        // in source.
        super.updateItems(source);

        this.source = source;
    }

    @Override
    public void bindItem(@NonNull SearchUsersViewHolder holder, int pos) {
        // Passes method references instead of computed booleans, so the holder decides when to
        // evaluate them. Because both mappers are final, the references always reach the objects
        // given to the constructor.
        holder.bind(getItem(pos), isFollowedPredicate::invoke, isOwnPredicate::invoke);
    }

    @Override
    public SearchUsersViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchUsersViewHolder(parent);
    }
}
