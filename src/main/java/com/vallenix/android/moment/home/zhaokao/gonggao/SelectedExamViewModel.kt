/*
 * Supplies offset-keyed pages of selected exams to the paging framework. Keys start at 0, each
 * page is fetched from the API by offset and page size, and the next key moves forward by the
 * number of items returned.
 */
package com.vallenix.android.moment.home.zhaokao.gonggao

import com.vallenix.android.moment.home.zhaokao.data.SelectedExamInfo
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ApiClient
import unnamed.PagingViewModel

class SelectedExamViewModel : PagingViewModel<SelectedExamInfo, Int>() {

    /**
     * The first request starts at item 0.
     */
    override fun createInitialKey(): Int {
        return 0
    }

    override fun computeNextKey(key: Int, result: List<SelectedExamInfo>?): Int {
        return computeNextOffset(key, result)
    }

    override fun loadPage(
        type: LoadType,
        key: Int,
        pageSize: Int,
        callback: PagingViewModel.PageLoadCallback<SelectedExamInfo>
    ) {
        loadExams(type, key, pageSize, callback)
    }

    /**
     * Offset 20 with 10 items gives 30; a null list leaves the key at 20.
     */
    fun computeNextOffset(integer: Int, dataList: List<SelectedExamInfo?>?): Int {
        var result = integer
        result += if (dataList == null) {
            0
        } else {
            dataList.size
        }
        return result
    }

    fun loadExams(
        type: LoadType,
        offset: Int,
        pageSize: Int,
        callback: PagingViewModel.PageLoadCallback<SelectedExamInfo>
    ) {
        ApiClient.getApi().getSelectedExams(offset, pageSize)
            .subscribe(
                object : BaseRspObserver<List<SelectedExamInfo>>() {
                    // Base error handling runs first, then the error is passed to the pager.
                    override fun onHttpError(code: Int, e: Throwable?) {
                        super.onHttpError(code, e)
                        callback.onError(e)
                    }

                    override fun onRspData(data: List<SelectedExamInfo>) {
                        // The list is copied into a mutable list for the callback.
                        callback.onSuccess(data.toMutableList())
                    }
                }
            )
    }
}
