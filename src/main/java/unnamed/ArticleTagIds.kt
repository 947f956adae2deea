/*
 * Maps article tags to their ids, either as one list or as nested lists that keep both the outer
 * and inner order.
 */
package unnamed

import com.vallenix.android.business.moment.bean.ArticleTag

object ArticleTagIds {

    fun toIdList(tags: List<ArticleTag>): List<Long> = tags.map {
        it.id
    }

    fun toNestedIdLists(data: List<List<ArticleTag>>?): List<List<Long>> = ArrayList<List<Long>>().apply {
        // A null outer list yields an empty result.
        data?.forEach { tags ->
            add(
                tags.map {
                    it.id
                }
            )
        }
    }
}
