/*
 * Holds an inflated moment view binding for one article row. bindArticle passes the article,
 * filter set, size flag and comment offset to the root view's bindData, with false as the last
 * argument.
 */
package unnamed

import android.view.ViewGroup

import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.moment.databinding.MomentZhaokaoViewHolderBinding

class ZhaokaoArticleViewHolder(
    parent: ViewGroup
) : BindingViewHolder<MomentZhaokaoViewHolderBinding>(
    parent,
    MomentZhaokaoViewHolderBinding::class.java
) {

    /**
     * Article and filter may be null and are passed on unchanged; commentOffset defaults to 0.
     */
    fun bindArticle(
        article: Article?,
        filter: ArticleFilterSet?,
        isLarge: Boolean,
        commentOffset: Int = 0,
    ) {
        binding.root.bindData(article, filter, isLarge, commentOffset, false)
    }
}
