/*
 * Callback for tag clicks, carrying the adapter position, nullable tag groups and the clicked
 * index.
 */
package unnamed

import com.vallenix.android.business.moment.bean.ArticleTag

interface ArticleTagClickListener {
    fun click(articlePosInAdapter: Int, tags: List<List<ArticleTag>>?, clickPosInArticle: Int = 0)
}
