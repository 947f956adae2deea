/*
 * Pages search results of RecommendInfo for the current keyword. The paging key is an item offset.
 * It starts at 0, and each later key is the previous offset plus the number of items the last page
 * returned. Calling setKeyword stores the query and starts a fresh initial load, and each page
 * request reads the keyword afresh.
 */
package com.vallenix.android.moment.home.zhaokao.department

import com.vallenix.android.business.moment.bean.RecommendInfo
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.MomentApi
import unnamed.PagingViewModel
import unnamed.BrandNameReplacer

class SearchDepartmentViewModel(private val pageId: String) : PagingViewModel<RecommendInfo, Int>() {

    /**
     * Read on every page request and null until setKeyword is called.
     */
    private var keyword: String? = null

    override fun createInitialKey() = 0

    override fun loadPage(
        loadType: LoadType,
        start: Int,
        pageSize: Int,
        pageLoadCallback: PageLoadCallback<RecommendInfo>
    ) {
        // start is the running item offset produced by computeNextKey, and pageId goes through
        // BrandNameReplacer.replaceAppCode before it is sent.
        MomentApi.api4.searchExploreWithColumn(keyword, 1, start, pageSize, BrandNameReplacer.replaceAppCode(pageId), 0, 51).subscribe(
            object : BaseRspObserver<MutableList<RecommendInfo>>() {
                override fun onHttpError(code: Int, e: Throwable) {
                    super.onHttpError(code, e)
                    // HTTP failures go to the paging callback after the base observer's own
                    // handling runs.
                    pageLoadCallback.onError(e)
                }

                override fun onRspData(data: MutableList<RecommendInfo>) {
                    // Hands the callback a read-only copy of the response list.
                    pageLoadCallback.onSuccess(data.toList())
                }

            }
        )
    }



    override fun computeNextKey(currKey: Int, newerList: List<RecommendInfo>?): Int {
        return calcNextKey(currKey ,newerList)
    }

    /**
     * Example: currKey 20 with 10 new items gives 30, while a null or empty list leaves the key at
     * 20.
     */
    fun calcNextKey(currKey: Int, newerList: List<RecommendInfo>?): Int {
        return currKey + (newerList?.size ?: 0)
    }


    fun setKeyword(keyword : String?) {
        this.keyword = keyword
        // Triggers a new initial load, so the next request carries the new keyword.
        loadInitial(true)
    }

}
