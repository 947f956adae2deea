/*
 * Callback interface that receives nested tag lists when the tags at a position change and when
 * tags first load.
 */
package unnamed

import com.vallenix.android.business.moment.bean.ArticleTag

public interface ArticleTagListener2 {
    public fun onTagsChanged(position: Int, before: List<List<ArticleTag>>?, after: List<List<ArticleTag>>?)
    public fun onTagsLoaded(after: List<List<ArticleTag>>?)
}
