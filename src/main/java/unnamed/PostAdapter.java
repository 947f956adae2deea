/*
 * Feeds Post items to a LoadMoreAdapter, making a PostViewHolder for each row and binding it with
 * the shared PostActionSet. Inserts and in-place updates go through the ItemCallback last passed
 * to updateItems, while reads and removals use the inherited items list. Each change is followed
 * by the matching notify call for that index.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.moment.home.feed.viewholder.PostViewHolder;

import java.util.Collections;
import java.util.List;

public class PostAdapter extends LoadMoreAdapter<Post, RecyclerView.ViewHolder> {

    public final PostActionSet listener;
    /**
     * Last value given to updateItems; addPostAtTop and updatePost do nothing while it is null.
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
     * The cast relies on createItemViewHolder making only PostViewHolder; after binding the post
     * and listener it calls hideFromView.
     */
    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((PostViewHolder) holder).bindPost(getItem(position), listener);
        ((PostViewHolder) holder).hideFromView();
    }

    @Override
    public void updateItems(ItemCallback<Post> pagedList) {
        // The superclass is updated first, then the callback is kept for later inserts and
        // updates.
        super.updateItems(pagedList);
        this.pagedList = pagedList;
    }
    
    public void addPostAtTop(Post post) {
        if (post == null) {
            return;
        }
        if (pagedList != null && pagedList.items != null) {
            // Inserts at index 0 and notifies that row; a null post or missing list is ignored.
            pagedList.items.add(0, post);
            notifyItemInserted(0);
        }
    }

    /** The posts shown, in order; empty before the first page. */
    public List<Post> getPosts() {
        return items == null ? Collections.emptyList() : items;
    }

    public Post getPost(int position) {
        return getItem(position);
    }

    /**
     * Takes the post (found through Post.equals) out of the list and its row out of the view; a
     * post not in the list changes nothing.
     */
    public void removePost(Post post) {
        int index = items == null || post == null ? -1 : items.indexOf(post);
        if (index < 0) {
            return;
        }
        // The item is removed before the notify call so the list matches what the view is told.
        items.remove(index);
        notifyItemRemoved(index);
    }

    public void updatePost(Post post) {
        if (post == null) {
            return;
        }
        if (pagedList != null && !CollectionUtils.isEmpty(pagedList.items)) {
            // Matches through Post.equals; a post not in the list changes nothing.
            int index = pagedList.items.indexOf(post);
            if (index < 0) {
                return;
            }
            Post originalPost = pagedList.items.get(index);
            // Copies the new state into the existing object instead of replacing it, so the list
            // keeps the same instance, and the row is re-bound.
            originalPost.copyState(post);
            notifyItemChanged(index);
        }
    }
}
