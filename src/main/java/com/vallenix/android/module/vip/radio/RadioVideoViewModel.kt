/*
 * Supplies pages of lesson items to the paging helper, keyed by page number. Pages start at 1,
 * each next key is the current one plus 1, and loading stops once a page comes back empty. Each
 * request sends memberType plus the optional year and month filter set by setDate. Results and
 * HTTP errors go back through the PageLoadCallback.
 */
package com.vallenix.android.module.vip.radio

import com.vallenix.android.module.vip.radio.bean.RadioVideoItemBean
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.CollectionUtils2
import unnamed.PagingViewModel
import unnamed.RadioApi

class RadioVideoViewModel(val memberType: Int) : PagingViewModel<RadioVideoItemBean, Int>() {

    var year: Int? = null

    var month: Int? = null

    /**
     * Page numbers start at 1, so loadInitial requests page 1.
     */
    override fun createInitialKey() = 1

    fun getNextKey(
        currKey: Int,
        newerList: MutableList<RadioVideoItemBean>?
    ) = computeNextKey(currKey, newerList)

    /**
     * Ignores the returned items; for example, after page 3 the next key is 4.
     */
    override fun computeNextKey(
        currKey: Int,
        newerList:List<RadioVideoItemBean>?
    ) : Int {
        return currKey + 1
    }

    /**
     * Only the newest page decides; if page 4 returns no items, page 5 is never requested.
     * pageSize and the accumulated list are not used.
     */
    override fun hasMoreData(
        dataList: List<RadioVideoItemBean>?,
        newerList: List<RadioVideoItemBean>?,
        pageSize: Int
    ): Boolean {
        return !CollectionUtils2.isEmpty(newerList)
    }

    fun loadPageByKey(
        type: LoadType?,
        key: Int,
        pageSize: Int,
        pageLoadCallback: PagingViewModel.PageLoadCallback<RadioVideoItemBean>
    ) {
        loadPage(type!!, key, pageSize, pageLoadCallback)
    }

    override fun loadPage(
        type: LoadType,
        key: Int,
        pageSize: Int,
        pageLoadCallback: PagingViewModel.PageLoadCallback<RadioVideoItemBean>
    ) {
        // year and month are read at request time, so a setDate made before loadInitial applies to
        // every page of that load.
        RadioApi.createApi()
            .getLessonList(memberType, year, month, key)
            .subscribe(object : BaseRspObserver<List<RadioVideoItemBean>>() {
                override fun onRspData(data: List<RadioVideoItemBean>) {
                    pageLoadCallback.onSuccess(data)
                }

                // Passing the error on to the callback lets the paging helper report the failed
                // load.
                override fun onHttpError(code: Int, e: Throwable?) {
                    super.onHttpError(code, e)
                    pageLoadCallback.onError(e)
                }
            })
    }

    fun setDate(year: Int?, month: Int?) {
        this.year = year
        this.month = month
    }
}
