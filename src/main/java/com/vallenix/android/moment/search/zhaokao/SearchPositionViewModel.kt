/*
 * Pages position search results by offset for a keyword. `setKeyword` stores the keyword and
 * restarts paging. `loadPage` calls `searchExplore` and keeps only entries of type 15.
 * `lastFetchedCount` carries the raw response size from `loadPage` to `getNextKey`, so the next
 * offset depends on the page's response having been handled before the key is computed.
 */
package com.vallenix.android.moment.search.zhaokao

import com.vallenix.android.business.moment.bean.PositionInfo
import com.vallenix.android.business.moment.bean.RecommendInfo
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.CollectionUtils2
import unnamed.DataCallback
import unnamed.MomentApi
import unnamed.PagingViewModel2
import unnamed.StringUtils5

class SearchPositionViewModel : PagingViewModel2<PositionInfo, Int>() {
    private var keyword: String? = null
    /**
     * Raw size of the last response before type filtering; an empty-keyword page leaves it
     * unchanged.
     */
    private var lastFetchedCount = 0

    fun setKeyword(keyWord: String) {
        this.keyword = keyWord
        // The base class's `refresh` and then `retry` are called in that order after the keyword
        // is stored.
        refresh()
        retry()
    }

    override fun getInitialKey(): Int {
        // Offsets start at 0.
        return 0
    }

    /**
     * The next offset counts every item the server returned for the page, kept or dropped. For
     * example, offset 0 with 12 of 15 kept gives 15.
     */
    override fun getNextKey(offset: Int, dataList: List<PositionInfo>): Int {
        return offset + lastFetchedCount
    }


    override fun loadPage(offset: Int, pageSize: Int, pageLoadCallback: DataCallback<PositionInfo>) {
        // An empty keyword completes with an empty page and sends no request.
        if (StringUtils5.isEmpty(keyword)) {
            pageLoadCallback.onSuccess(ArrayList())
            return
        }

        MomentApi.api4.searchExplore(keyword, 15, offset, pageSize, "")
            .subscribe(object : BaseRspObserver<MutableList<RecommendInfo>>() {
                override fun onRspData(data: MutableList<RecommendInfo>) {
                    // Recorded before filtering, so a page can come back short or even empty while
                    // more server results remain.
                    lastFetchedCount = data.size
                    val filtered = ArrayList<PositionInfo>()
                    if (!CollectionUtils2.isEmpty(data)) {
                        data.forEach {
                            if (it.type == 15) { // 职位类型
                                filtered.add(it.positionInfo)
                            }
                        }
                    }
                    pageLoadCallback.onSuccess(filtered)
                }

                override fun onHttpError(code: Int, e: Throwable) {
                    // After the base handling, HTTP errors are reported to the paging callback as
                    // a failure.
                    super.onHttpError(code, e)
                    pageLoadCallback.onFail(e)
                }
            })
    }
}
