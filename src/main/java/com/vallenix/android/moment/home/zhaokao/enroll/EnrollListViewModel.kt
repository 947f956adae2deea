/*
 * Loads exam enrollment pages from the API, filtered by the exam type and area ids that the
 * activity sets. The key starts at 0 and grows by the number of items received, so it is an item
 * offset rather than a page number. Paging stops once a page comes back empty. Both filters stay
 * null until an update method sets them.
 */
package com.vallenix.android.moment.home.zhaokao.enroll

import com.vallenix.android.moment.home.zhaokao.data.ExamEnroll
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ApiClient
import unnamed.CollectionUtils
import unnamed.DataCallback
import unnamed.PagingViewModel2

class EnrollListViewModel : PagingViewModel2<ExamEnroll, Int>() {
    private var examTypeId: String? = null
    private var areaId: String? = null

    override fun loadPage(key: Int, size: Int, pageLoadCallback: DataCallback<ExamEnroll>) {
        ApiClient.getApi().getExamEnrolls(examTypeId, areaId, key, size)
            .subscribe(object : BaseRspObserver<List<ExamEnroll>>() {
                override fun onRspData(data: List<ExamEnroll>) {
                    pageLoadCallback.onLoaded(data)
                }

                // After the default handling, the error is passed to the callback so the paging
                // layer learns the load failed.
                override fun onHttpError(errCode: Int, e: Throwable) {
                    super.onHttpError(errCode, e)
                    pageLoadCallback.onError(e)
                }
            })
    }

    /**
     * Only an empty page ends paging; a short page that still has items asks for one more.
     */
    override fun hasMore(allDataList: List<ExamEnroll>, dataList: List<ExamEnroll>, pageSize: Int): Boolean {
        return CollectionUtils.isNotEmpty(dataList)
    }

    override fun getInitialKey(): Int {
        return 0
    }

    /**
     * Example: key 0 with 20 items gives 20, then 20 with 15 items gives 35.
     */
    override fun getNextKey(currentKey: Int, dataList: List<ExamEnroll>): Int {
        return currentKey + dataList.size
    }

    fun updateAreaIds(areaIds: String) {
        areaId = areaIds
    }

    fun updateExamTypeIds(examTypeIds: String) {
        examTypeId = examTypeIds
    }
}
