/*
 * Loads exam reminders of one remindType page by page, keyed by the last reminder id seen. The
 * first page uses key -1, and each following key is the remindId of the previous page's last item.
 */
package com.vallenix.android.moment.home.zhaokao.examnotify

import com.vallenix.android.moment.home.zhaokao.data.ExamNotify
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ApiClient
import unnamed.DataCallback
import unnamed.PagingViewModel2

class ExamNotifySubViewModel(private val remindType: Int) : PagingViewModel2<ExamNotify, Long>() {
    override fun loadPage(lastRemindId: Long, limit: Int, pageLoadCallback: DataCallback<ExamNotify>) {
        ApiClient.getApi().getRemindList(lastRemindId, limit, remindType).subscribe(object : BaseRspObserver<List<ExamNotify>>() {
            // HTTP errors get the base handling first and are then reported to the paging
            // callback.
            override fun onHttpError(errCode: Int, e: Throwable) {
                super.onHttpError(errCode, e)
                pageLoadCallback.onError(e)
            }

            override fun onRspData(data: List<ExamNotify>) {
                pageLoadCallback.onSuccess(data)
            }
        })
    }

    override fun getInitialKey(): Long {
        return -1L
    }

    override fun getNextKey(key: Long, dataList: MutableList<ExamNotify>?): Long {
        // A null or empty page yields -1 again, the same as the initial key; a page ending in
        // remindId 57 makes the next key 57.
        return if (dataList.isNullOrEmpty()) -1L else dataList[dataList.size - 1].remindId
    }
}
