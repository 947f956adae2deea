package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Announcement search results: ArticleAdapter2's list with each article on the zhaokao card
 * (ZhaokaoArticleViewHolder) in its search-result form.
 */
class GonggaoArticleAdapter(
    loadNextPageCallback: LoadMoreAdapter.OnLoadMoreListener?,
    articleActionsHolder: ArticleFilterSet?
) : ArticleAdapter2(loadNextPageCallback, articleActionsHolder) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ZhaokaoArticleViewHolder(parent)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ZhaokaoArticleViewHolder).bindArticle(getItem(position), config, true)
    }
}
