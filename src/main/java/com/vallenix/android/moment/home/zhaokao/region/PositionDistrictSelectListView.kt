/*
 * Supplies BaseDistrictSelectListView with its rows by querying the searchable districts of an
 * article under a parent id.
 */
package com.vallenix.android.moment.home.zhaokao.region

import android.content.Context
import android.util.AttributeSet
import com.vallenix.android.business.moment.bean.ArticleTag
import unnamed.ApiClient
import io.reactivex.Observable

open class PositionDistrictSelectListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseDistrictSelectListView(
    context,
    attrs,
    defStyleAttr
) {

    override fun fetchArticleTags(articleId: Long, parentId: Long): Observable<Pair<List<ArticleTag>, Boolean>> {
        // A null response or null data becomes an empty list, and the Boolean in the pair is
        // always false here.
        return ApiClient.getInstance()
            .getSearchableDistricts(articleId, parentId)
            .map { rsp ->
                Pair(rsp?.data ?: emptyList(), false)
            }
    }
}
