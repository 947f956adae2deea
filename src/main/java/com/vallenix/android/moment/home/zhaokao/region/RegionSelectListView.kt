/*
 * Supplies BaseRegionSelectListView with region tags from the tag filter list for a parent id.
 */
package com.vallenix.android.moment.home.zhaokao.region

import android.content.Context
import android.util.AttributeSet
import com.vallenix.android.business.moment.bean.ArticleTag
import unnamed.ApiClient
import io.reactivex.Observable

open class RegionSelectListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseRegionSelectListView(
    context,
    attrs,
    defStyleAttr
) {

    override fun requestRegionTags(parentId: Long): Observable<Pair<List<ArticleTag>, Boolean>> {
        // A null response or null data becomes an empty list, and the Boolean in the pair is
        // always false here.
        return ApiClient.getInstance()
            .getTagFilterList(parentId, 1).map {
                Pair(it?.data ?: emptyList(), false)
            }
    }
}
