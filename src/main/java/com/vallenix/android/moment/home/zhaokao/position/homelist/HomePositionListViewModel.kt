/*
 * Loads pages of positions by offset for a paging list and publishes the raw response alongside
 * them. loadPage delegates to loadPageData, which builds a FilterRequest from the offset, the page
 * size, tagList and two values kept in ZhaokaoTagHelper. It then maps the response to positions,
 * marks the read ones from the local history table and hands them to the paging callback. The show
 * type and view-all flag are written into ZhaokaoTagHelper, not this instance, so they outlive
 * this view model and must be set before a load to take effect.
 */
package com.vallenix.android.moment.home.zhaokao.position.homelist

import com.vallenix.android.business.moment.bean.ArticleTag
import com.vallenix.android.business.moment.bean.PositionInfo
import com.vallenix.android.moment.db.MomentDatabase
import com.vallenix.android.moment.home.feed.data.RecommendWrapper
import com.vallenix.android.moment.home.zhaokao.filter.FilterRequest
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseApiObserver

import unnamed.ApiClient
import unnamed.ArticleTagHelper
import androidx.lifecycle.MutableLiveData as LiveValue
import unnamed.PagingViewModel
import unnamed.UserSession
import unnamed.ZhaokaoTagHelper

class HomePositionListViewModel : PagingViewModel<PositionInfo, Int>() {
    /**
     * Nested tag groups; the current value is read on every load, so setTags must run before the
     * page it should filter.
     */
    val tagList = LiveValue<List<List<ArticleTag>>?>()
    var firstPageData = LiveValue<RecommendWrapper?>()
    var pageData = LiveValue<RecommendWrapper?>()

    fun setInfoShowType(infoShowType: Int) {
        ZhaokaoTagHelper.infoShowType = infoShowType
    }

    fun setViewAllInfo(viewAllInfo: Boolean) {
        ZhaokaoTagHelper.viewAllInfo = viewAllInfo
    }

    public fun loadPageData(
        loadType: LoadType,
        offset: Int,
        num: Int,
        pageLoadCallback: PagingViewModel.PageLoadCallback<PositionInfo>
    ) {
        val filterRequest = FilterRequest()
        filterRequest.num = num
        filterRequest.offset = offset
        filterRequest.infoShowType = ZhaokaoTagHelper.infoShowType
        filterRequest.isViewAllInfo = ZhaokaoTagHelper.viewAllInfo
        filterRequest.tags = ArticleTagHelper.buildTagArgs(tagList.value)

        ApiClient.getApi().getFeedPositions(filterRequest)
            .map { rsp: BaseRsp<RecommendWrapper> ->
                val ret: MutableList<PositionInfo> = ArrayList()

                // A null body yields an empty page and posts nothing to either LiveData.
                if (rsp.getData() != null) {
                    rsp.getData()?.run {
                        if (!this.hotList.isNullOrEmpty()) {
                            for (item in this.hotList) {
                                // keep only the entries of type 15 that carry a position
                                if (item.type == 15 && item.getPositionInfo() != null) {
                                    ret.add(item.getPositionInfo())
                                }
                            }
                        }
                    }

                    // postValue is used because it can be called off the main thread.
                    // firstPageData changes only for offset 0, and pageData changes for every
                    // page. Both receive the whole wrapper, including entries not kept in ret.
                    if (offset == 0) firstPageData.postValue(rsp.getData())
                    pageData.postValue(rsp.getData())
                }

                // Runs inside map, so the database lookup finishes before the subscriber receives
                // the list.
                markReadStatus(ret)

                ret
            }
            .subscribe(object : BaseApiObserver<List<PositionInfo>>() {
                // HTTP failures are forwarded to the paging callback after the base handling runs.
                override fun onHttpError(code: Int, e: Throwable) {
                    super.onHttpError(code, e)
                    pageLoadCallback.onError(e)
                }

                override fun onApiData(list: List<PositionInfo>) {
                    // The paging callback receives a mutable copy of the mapped list.
                    pageLoadCallback.onSuccess(list.toMutableList())
                }
            })
    }

    fun setTags(tags: List<List<ArticleTag>>?) {
        tagList.setValue(tags)
    }

    /**
     * The next offset is the current one plus the items returned: offset 20 with 8 positions gives
     * 28, and a null list leaves it at 20.
     */
    override fun computeNextKey(offset: Int, newData: List<PositionInfo>?): Int {
        return offset + if (newData == null) 0 else newData.size
    }


    /**
     * Starting at 0 is what makes the first load post firstPageData.
     */
    override fun createInitialKey(): Int {
        return 0
    }

    override fun loadPage(
        loadType: LoadType,
        offset: Int,
        pageCount: Int,
        pageLoadCallback: PagingViewModel.PageLoadCallback<PositionInfo>
    ) {
        loadPageData(loadType, offset, pageCount, pageLoadCallback)
    }

    /**
     * Does nothing for logged-out users. Null positionIds are left out of the lookup.
     */
    private fun markReadStatus(list: List<PositionInfo?>) {
        // Read ids are looked up with the same type value 1 that
        // HomePositionItemView.saveReadHistory writes.
        if (UserSession.getInstance().isLogin()) {
            val ids = ArrayList<Long?>()
            for (item in list) {
                ids.add(item?.positionId)
            }
            if (ids.isNotEmpty()) {
                val readIds = MomentDatabase
                    .requireInstance()
                    .areaHistoryDao()
                    .filterReadArticleIds(ids.filterNotNull(), UserSession.getInstance().getUserId(), 1)

                // Only sets isRead to true; it never clears a flag already set by a click.
                for (item in list) {
                    if (readIds.contains(item?.positionId)) {
                        item?.isRead = true
                    }
                }
            }
        }
    }

}
