/*
 * Load-more RecyclerView adapter for Article rows. It keeps the last ItemCallback passed to
 * updateItems, so updateArticle can find a matching item, copy the incoming state into it and
 * refresh only that row. Every row is bound through ArticleViewHolder with the same filter config.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.moment.home.feed.viewholder.ArticleViewHolder;

public class ArticleAdapter2 extends LoadMoreAdapter<Article, RecyclerView.ViewHolder> {

    public final ArticleFilterSet config;
    public ItemCallback<Article> articles;

    public ArticleAdapter2(LoadMoreAdapter.OnLoadMoreListener onLoadMoreListener, ArticleFilterSet config) {
        super(onLoadMoreListener);
        this.config = config;
    }

    @Override
    public void updateItems(ItemCallback<Article>  items) {
        super.updateItems(items);
        this.articles = items;
    }

    public void updateArticle(Article article) {
        if (article == null) {
            return;
        }
        if (articles == null || CollectionUtils.isEmpty(articles.items)) {
            return;
        }
        // indexOf matches by Article.equals, so the argument may be a different instance. The
        // stored instance keeps its identity and only receives the copied state.
        int index = articles.items.indexOf(article);
        if (index < 0) {
            return;
        }
        Article localArticle = articles.items.get(index);
        localArticle.copyState(article);
        notifyItemChanged(index);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ArticleViewHolder(parent);
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ArticleViewHolder) holder).bind(getItem(position), config);
    }
}
