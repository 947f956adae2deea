/*
 * Supplies region tags to BaseRegionSelectListView by querying the position assist report search
 * API. Each request writes the parent id into positionAssistRequest before sending it, so that
 * field must be set first and the object is changed in place on every load.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searcharea

import android.content.Context
import android.util.AttributeSet
import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistRequest
import com.vallenix.android.moment.home.zhaokao.region.BaseRegionSelectListView
import com.vallenix.android.moment.home.zhaokao.region.RegionTag
import unnamed.ApiClient
import io.reactivex.Observable as Observable3

class SelectAreaListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseRegionSelectListView(context, attrs, defStyleAttr) {

    lateinit var positionAssistRequest: PositionAssistRequest

    // Loads the child regions of parentId together with their report statistics
    override fun requestRegionTags(parentId: Long): Observable3<Pair<List<ArticleTag>, Boolean>> {
        // districtIds is overwritten with just the parent id, so a parentId of 310000 sends
        // "310000".
        positionAssistRequest.districtIds = parentId.toString()

        return ApiClient.getApi().searchAssistReportPositions(positionAssistRequest).flatMap {
            val list: MutableList<ArticleTag> = mutableListOf()
            // A null response, data or itemList yields an empty list rather than an error.
            it?.data?.itemList?.forEach {
                val regionTag = RegionTag(it.hisEmployRatio, it.hisPassScore, it.matchCount)
                regionTag.id = it.districtId
                regionTag.name = it.name
                list.add(regionTag)
            }

            // The Boolean is the response's hasStat flag, and it falls back to false when data is
            // missing.
            Observable3.just(Pair(list, it?.data?.hasStat ?: false))
        }
    }
}
