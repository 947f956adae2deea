/*
 * Shows favorites (articles, posts, questions and invisible items) in a load-more RecyclerView.
 * Each favorite's type number becomes its view type, which picks the holder in
 * createItemViewHolder; bindItem then binds that holder with its matching listener. updateItems
 * keeps the latest ItemCallback so the indexOf lookups can find items by id. removeItem and the
 * refresh methods use those lookups to change the list in place and notify only the affected row.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.home.feed.data.Attribute;
import com.vallenix.android.moment.home.feed.viewholder.ArticleViewHolder;
import com.vallenix.android.moment.home.feed.viewholder.PostViewHolder;
import com.vallenix.android.moment.home.feed.viewholder.QuestionViewHolder;
import com.vallenix.android.moment.invisible.Invisible;
import com.vallenix.android.moment.invisible.InvisibleViewHolder;
import com.vallenix.android.moment.post.homepage.favorite.Favorite;

public class FavoriteAdapter2 extends LoadMoreAdapter<Favorite, RecyclerView.ViewHolder> {

    public final InvisibleHolder invisibleListener;
    public final MomentActionPredicates questionListener;
    public final PostActionSet postListener;
    public final ArticleFilterSet articleListener;
    /**
     * Last list passed to updateItems. Until then it is null, so every lookup returns -1 and view
     * types fall back to the base adapter.
     */
    public ItemCallback<Favorite> favorites;

    public FavoriteAdapter2(OnLoadMoreListener loadMoreListener,
                            ArticleFilterSet articleListener,
                            PostActionSet postListener,
                            MomentActionPredicates questionListener,
                            InvisibleHolder invisibleListener) {
        super(loadMoreListener);
        this.articleListener = articleListener;
        this.postListener = postListener;
        this.questionListener = questionListener;
        this.invisibleListener = invisibleListener;
    }


    /**
     * Dispatches on the holder's class, not on the view type, so a placeholder holder for an
     * unknown type gets no binding. Only invisible items receive the extra true flag.
     */
    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof PostViewHolder) {
            ((PostViewHolder) holder).bindPost(getItem(position).getPost(), postListener);
        } else if (holder instanceof ArticleViewHolder) {
            ((ArticleViewHolder) holder).bind(getItem(position).getArticle(), articleListener);
        } else if (holder instanceof QuestionViewHolder) {
            ((QuestionViewHolder) holder).bind(getItem(position).getQuestion(), questionListener);
        } else if (holder instanceof InvisibleViewHolder) {
            ((InvisibleViewHolder) holder)
                    .bind(getItem(position).getInvisible(), invisibleListener, true);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type numbers follow Favorite.getType(): 1 article, 3 post, 5 question, 100 invisible,
        // the same numbers the indexOf methods test.
        switch (viewType) {
            case 1:
                return new ArticleViewHolder(parent);

            case 3:
                return new PostViewHolder(parent);
            case 5:
                return new QuestionViewHolder(parent);

            case 100:
                return new InvisibleViewHolder(parent);
        }

        // Any other type gets an empty placeholder view.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override
    public void updateItems(ItemCallback<Favorite> favorites) {
        super.updateItems(favorites);
        this.favorites = favorites;
    }

    /**
     * Linear scan for the first type-1 favorite whose article has the same id. Returns -1 for null
     * input or when no items are stored.
     */
    public final int indexOfArticle(Article article) {
        if (article == null || favorites == null || CollectionUtils.isEmpty(favorites.items)) {
            return -1;
        }

        for (int i = 0; i < favorites.items.size(); i++) {
            Favorite favorite = favorites.items.get(i);

            if (favorite.getType() != 1 || favorite.getArticle() == null) {
                continue;
            }

            if (favorite.getArticle().getId() == article.getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same scan as indexOfArticle, but over type-3 favorites holding a post.
     */
    public final int indexOfPost(Post post) {
        if (post == null || favorites == null || CollectionUtils.isEmpty(favorites.items)) {
            return -1;
        }

        for (int i = 0; i < favorites.items.size(); i++) {
            Favorite favorite = favorites.items.get(i);

            if (favorite.getType() != 3 || favorite.getPost() == null) {
                continue;
            }

            if (favorite.getPost().getId() == post.getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Matches by id against articles (type 1) and posts (type 3) alike and returns the first hit.
     * With an article of id 42 at index 1 and a post of id 42 at index 3, the result is 1.
     */
    public final int indexOfAttribute(Attribute attribute) {
        if (attribute == null || favorites == null || CollectionUtils.isEmpty(favorites.items)) {
            return -1;
        }

        for (int i = 0; i < favorites.items.size(); i++) {
            Favorite favorite = favorites.items.get(i);

            if (favorite.getType() == 1) {
                if (favorite.getArticle() != null
                        && favorite.getArticle().getId() == attribute.getId()) {
                    return i;
                }
            } else if (favorite.getType() == 3) {
                if (favorite.getPost() != null
                        && favorite.getPost().getId() == attribute.getId()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Compares the id field of invisible items, over type-100 favorites only.
     */
    public final int indexOfInvisible(Invisible invisible) {
        if (invisible == null || favorites == null || CollectionUtils.isEmpty(favorites.items)) {
            return -1;
        }

        for (int i = 0; i < favorites.items.size(); i++) {
            Favorite favorite = favorites.items.get(i);

            if (favorite.getType() != 100 || favorite.getInvisible() == null) {
                continue;
            }

            if (favorite.getInvisible().id == invisible.id) {
                return i;
            }
        }
        return -1;
    }

    public void removeItem(BaseData data) {
        int index = -1;

        // Attribute is tested first, so data that is an Attribute is looked up by id among both
        // articles and posts.
        if (data instanceof Attribute) {
            index = indexOfAttribute((Attribute) data);
        } else if (data instanceof Post) {
            index = indexOfPost((Post) data);
        } else if (data instanceof Article) {
            index = indexOfArticle((Article) data);
        } else if (data instanceof Invisible) {
            index = indexOfInvisible((Invisible) data);
        }


        // Data of another type, or data not found in the list, leaves the adapter unchanged.
        if (index < 0) {
            return;
        }

        // Removes from the stored items list itself, which getItemViewType and the lookups read.
        // While rows remain, only the removed row is notified; once the list is empty, the whole
        // adapter is refreshed.
        favorites.items.remove(index);
        if (CollectionUtils.isNotEmpty(favorites.items)) {
            notifyItemRemoved(index);
        } else {
            notifyDataSetChanged();
        }
    }

    public void refreshArticle(Article article) {
        int index = indexOfArticle(article);
        if (index < 0) {
            return;
        }

        Article target = favorites.items.get(index).getArticle();
        if (target == null) {
            return;
        }

        // Copies state from the passed article into the instance held in the list, then redraws
        // only that position.
        target.copyState(article);
        notifyItemChanged(index);
    }

    public void refreshPost(Post post) {
        int index = indexOfPost(post);
        if (index < 0) {
            return;
        }

        Post target = favorites.items.get(index).getPost();
        if (target == null) {
            return;
        }

        // Same in-place update as refreshArticle, for a post.
        target.copyState(post);
        notifyItemChanged(index);
    }

    /**
     * Positions inside the stored list report the favorite's type. Positions past it, and any
     * position while the list is unset or empty, are left to LoadMoreAdapter.
     */
    @Override
    public int getItemViewType(int position) {
        if (favorites == null || CollectionUtils.isEmpty(favorites.items)) {
            return super.getItemViewType(position);
        }

        if (favorites.items.size() <= position) {
            return super.getItemViewType(position);
        }

        return favorites.items.get(position).getType();
    }
}
