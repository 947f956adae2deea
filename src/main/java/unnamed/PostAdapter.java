package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.moment.home.feed.viewholder.PostViewHolder;

public class PostAdapter extends LoadMoreAdapter<Post, RecyclerView.ViewHolder> {

    public final PostActionSet listener;
    /**
     * Set only by updateItems. Until then, addPostAtTop and updatePost do nothing.
     */
    public ItemCallback<Post> pagedList;
    
    public PostAdapter(LoadMoreAdapter.OnLoadMoreListener loadMoreListener, PostActionSet listener) {
        super(loadMoreListener);
        this.listener = listener;
    }
    
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PostViewHolder(parent);
    }

    /**
     * Every bind calls hideFromView after bindPost.
     */
    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((PostViewHolder) holder).bindPost(getItem(position), listener);
        ((PostViewHolder) holder).hideFromView();
    }

    @Override
    public void updateItems(ItemCallback<Post> pagedList) {
        super.updateItems(pagedList);
        this.pagedList = pagedList;
    }
    
    public void addPostAtTop(Post post) {
        if (post == null) {
            return;
        }
        if (pagedList != null && pagedList.items != null) {
            // Inserts into the list held by pagedList, then notifies position 0 so existing rows
            // shift down.
            pagedList.items.add(0, post);
            notifyItemInserted(0);
        }
    }

    public void updatePost(Post post) {
        if (post == null) {
            return;
        }
        if (pagedList != null && !CollectionUtils.isEmpty(pagedList.items)) {
            // The match is found through Post.equals. The stored instance is kept and takes the
            // new state via copyState.
            int index = pagedList.items.indexOf(post);
            if (index < 0) {
                return;
            }
            Post originalPost = pagedList.items.get(index);
            originalPost.copyState(post);
            notifyItemChanged(index);
        }
    }
}
