/*
 * Callback contract for tag lists grouped per index: updating them, showing them, and reacting to
 * index changes.
 */
package unnamed

import com.vallenix.android.business.moment.bean.ArticleTag

interface ArticleTagCallback {
    fun updateTags(index: Int, oldTags: List<List<ArticleTag>>?, newTags: List<List<ArticleTag>>?)
    fun showTags(tags: List<List<ArticleTag>>?)
    fun onIndexChanged(index: Int)
}
