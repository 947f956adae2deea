package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.moment.home.feed.viewholder.ArticleViewHolder;

/**
 * A paged list of articles, each row a feed article card bound with the given filter set.
 * (Not the ViewPager2 page adapter unnamed.ArticleAdapter.)
 */
public class ArticleListAdapter extends LoadMoreAdapter<Article, ArticleViewHolder> {
    public final ArticleFilterSet filterSet;

    public ArticleListAdapter(OnLoadMoreListener loadMoreListener, ArticleFilterSet filterSet) {
        super(loadMoreListener);
        this.filterSet = filterSet;
    }

    @Override
    public ArticleViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ArticleViewHolder(parent);
    }

    @Override
    public void bindItem(@NonNull ArticleViewHolder holder, int position) {
        holder.bind(getItem(position), filterSet);
    }
}
