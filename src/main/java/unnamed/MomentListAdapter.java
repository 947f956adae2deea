/*
 * getItemViewType maps each item to a view type, createItemViewHolder makes the matching holder,
 * and bindItem binds it after checking the holder's class. Day headings and separators use the
 * constants 200 and 201, while history entries use their own getType() value directly. So entry
 * types 1, 3 and 100 share one numbering space with those constants, and a new constant must avoid
 * them. The three delegates are handed to the holders only at bind time.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.invisible.InvisibleViewHolder;
import com.vallenix.android.moment.post.homepage.browsehistory.BrowseDivider;
import com.vallenix.android.moment.post.homepage.browsehistory.BrowseHistory;
import com.vallenix.android.moment.post.homepage.browsehistory.article.BrowseArticleViewHolder;
import com.vallenix.android.moment.post.homepage.browsehistory.post.BrowsePostViewHolder;
import com.vallenix.android.moment.post.homepage.browsehistory.time.BrowseTime;
import com.vallenix.android.moment.post.homepage.browsehistory.time.BrowseTimeViewHolder;

/**
 * The browse-history list: day headings (BrowseTime), same-day separators (BrowseDivider) and the
 * entries, shown by their BrowseHistory type (1 article, 3 post, 100 invisible).
 */
public class MomentListAdapter extends LoadMoreAdapter<BaseData, RecyclerView.ViewHolder> {
    /**
     * Kept apart from the entry type numbers 1, 3 and 100, which are used as view types unchanged.
     */
    public static final int TYPE_TIME = 200;
    public static final int TYPE_DIVIDER = 201;

    public final ArticleFilterSet articleDelegate;
    public final PostActionSet postDelegate;
    public final InvisibleHolder invisibleDelegate;

    public MomentListAdapter(OnLoadMoreListener loadMoreListener, ArticleFilterSet articleDelegate,
                             PostActionSet postDelegate, InvisibleHolder invisibleDelegate) {
        super(loadMoreListener);
        this.articleDelegate = articleDelegate;
        this.postDelegate = postDelegate;
        this.invisibleDelegate = invisibleDelegate;
    }

    @Override
    public int getItemViewType(int position) {
        // A null list, or a position past the items, falls back to the base adapter's view type.
        if (items == null || position >= items.size()) {
            return super.getItemViewType(position);
        }
        BaseData item = items.get(position);
        if (item instanceof BrowseTime) {
            return TYPE_TIME;
        } else if (item instanceof BrowseDivider) {
            return TYPE_DIVIDER;
        } else if (item instanceof BrowseHistory) {
            // The entry's own type becomes the view type; any value other than 1, 3 or 100 gets
            // the empty holder below.
            return ((BrowseHistory) item).getType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TIME:
                return new BrowseTimeViewHolder(parent);
            // Example: a BrowseHistory whose type is 3 gets view type 3, which builds a
            // BrowsePostViewHolder, and bindItem then feeds it getPost().
            case 1:
                return new BrowseArticleViewHolder(parent);
            case 3:
                return new BrowsePostViewHolder(parent);
            case 100:
                return new InvisibleViewHolder(parent);
            case TYPE_DIVIDER: {
                View line = new View(parent.getContext());
                line.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                line.setBackgroundColor(Color.parseColor("#EEEEEE"));
                return new RecyclerView.ViewHolder(line) {};
            }
        }
        // An unknown entry type gets an empty view.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class picks the accessor, so the item at this position must be the same
        // kind that produced the holder's view type; an article holder reads getArticle().
        BaseData item = getItem(position);
        // Divider holders and empty holders match no branch and bind nothing.
        if (holder instanceof BrowseTimeViewHolder) {
            ((BrowseTimeViewHolder) holder).bindTime((BrowseTime) item);
        } else if (holder instanceof BrowseArticleViewHolder) {
            ((BrowseArticleViewHolder) holder).bind(((BrowseHistory) item).getArticle(), articleDelegate);
        } else if (holder instanceof BrowsePostViewHolder) {
            ((BrowsePostViewHolder) holder).bind(((BrowseHistory) item).getPost(), postDelegate);
        } else if (holder instanceof InvisibleViewHolder) {
            ((InvisibleViewHolder) holder).bind(((BrowseHistory) item).getInvisible(), invisibleDelegate, true);
        }
    }
}
