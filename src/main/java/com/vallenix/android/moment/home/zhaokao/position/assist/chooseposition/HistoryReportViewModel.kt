/*
 * Loads pages of history report items for one exam type by calling the report-list API with an
 * offset key, a page size and examType, then hands the result or error to the page-load callback.
 * The key starts at 0, and computeNextKey adds each loaded list's size to it. For example, a first
 * page of 10 items gives a next key of 10. HTTP errors reach callback.onError after the base
 * observer's own handling runs.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.chooseposition

import com.vallenix.android.moment.home.zhaokao.data.AssistReportListItem
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ApiClient
import unnamed.PagingViewModel

class HistoryReportViewModel(val examType: Int) :
    PagingViewModel<AssistReportListItem, Int>() {

    fun load(
        loadType: LoadType,
        pageIndex: Int,
        pageSize: Int,
        callback: PageLoadCallback<AssistReportListItem>
    ) {
        // pageIndex here is the item-offset key from loadPage, not a page number.
        ApiClient.get().getAssistReportList(pageIndex, pageSize, examType)
            .subscribe(object : BaseRspObserver<List<AssistReportListItem>>() {
                override fun onHttpError(code: Int, e: Throwable?) {
                    super.onHttpError(code, e)

                    callback.onError(e)
                }

                override fun onRspData(data: List<AssistReportListItem>) {
                    // toList hands the callback a new list rather than the response list itself.
                    callback.onSuccess(data.toList())
                }
            })
    }

    override fun computeNextKey(
        key: Int,
        list: List<AssistReportListItem>?
    ): Int {
        return calculateTotal(key, list)
    }

    override fun loadPage(
        type: LoadType,
        key: Int,
        pageSize: Int,
        callback: PageLoadCallback<AssistReportListItem>
    ) {
        load(type, key, pageSize, callback)
    }

    override fun createInitialKey(): Int {
        return 0
    }

    // The key is an item offset: the next page starts after the items loaded so far.
    fun calculateTotal(key: Int, dataList: List<AssistReportListItem>?): Int {
        // A null list adds 0, so key 20 with null stays 20.
        return key + (dataList?.size ?: 0)
    }
}
