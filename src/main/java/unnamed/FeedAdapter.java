/*
 * Two row types share one list. A Post is shown in a PostViewHolder with postActions; any other
 * data item is shown in an ArticleViewHolder with articleActions. Rows past getDataSize keep the
 * base adapter's type. The update and remove methods find a row through items.indexOf, which
 * compares with equals. They then change the stored object in place and notify only that position.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.home.feed.viewholder.ArticleViewHolder;
import com.vallenix.android.moment.home.feed.viewholder.PostViewHolder;

/**
 * The follow feed: posts and articles in one list. Rows are matched through equals (by id), and
 * updates copy the new state into the stored item.
 */
public class FeedAdapter extends LoadMoreAdapter<BaseData, RecyclerView.ViewHolder> {
    /**
     * Returned only for data rows; rows past the data keep the types from super.
     */
    private static final int TYPE_POST = 1;
    private static final int TYPE_ARTICLE = 2;

    public final ArticleFilterSet articleActions;
    public final PostActionSet postActions;

    public FeedAdapter(LoadMoreAdapter.OnLoadMoreListener loadMoreListener, ArticleFilterSet articleActions,
                       PostActionSet postActions) {
        super(loadMoreListener);
        this.articleActions = articleActions;
        this.postActions = postActions;
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        // Positions at or past getDataSize are the base adapter's extra rows and keep its type.
        if (position >= getDataSize()) {
            return type;
        }
        // Any data item that is not a Post is typed as an article, and bindItem casts it to
        // Article.
        return getItem(position) instanceof Post ? TYPE_POST : TYPE_ARTICLE;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_POST ? new PostViewHolder(parent) : new ArticleViewHolder(parent);
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseData item = getItem(position);
        if (item instanceof Post) {
            ((PostViewHolder) holder).bindPost((Post) item, postActions);
        } else {
            ((ArticleViewHolder) holder).bind((Article) item, articleActions);
        }
    }

    public void updatePost(Post post) {
        // A null argument or a null list gives -1, so the call does nothing. E.g. an incoming Post
        // equal to the stored row 4 copies its state into row 4, and only row 4 is redrawn.
        int index = post == null || items == null ? -1 : items.indexOf(post);
        if (index < 0) {
            return;
        }
        ((Post) items.get(index)).copyState(post);
        // Data rows start at adapter position 0, so the list index is also the adapter position.
        notifyItemChanged(index);
    }

    public void updateArticle(Article article) {
        int index = article == null || items == null ? -1 : items.indexOf(article);
        if (index < 0) {
            return;
        }
        ((Article) items.get(index)).copyState(article);
        notifyItemChanged(index);
    }

    public void removePost(Post post) {
        int index = post == null || items == null ? -1 : items.indexOf(post);
        if (index < 0) {
            return;
        }
        // The item is removed before the notify, so the adapter already sees the shorter list when
        // the rows below shift up by one.
        items.remove(index);
        notifyItemRemoved(index);
    }

    /** Sets the favourite flag of the post with this id. */
    public void updateFavorState(long id, boolean isFavor) {
        if (items == null) {
            return;
        }
        // Only an id is given here, so the list is scanned in order and stops at the first Post
        // with that id; non-Post rows are skipped.
        for (int i = 0; i < items.size(); i++) {
            BaseData item = items.get(i);
            if (item instanceof Post && ((Post) item).getId() == id) {
                ((Post) item).setFavored(isFavor);
                notifyItemChanged(i);
                return;
            }
        }
    }
}
