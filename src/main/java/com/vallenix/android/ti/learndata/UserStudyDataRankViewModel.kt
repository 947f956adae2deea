/*
 * Pages the rank list for one day and course, using the number of items already loaded as the page
 * key. loadPage requests pageSize entries starting at that key. computeNextKey then advances the
 * key by the size of the page just returned.
 */
package com.vallenix.android.ti.learndata

import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.data.BaseRsp
import com.vallenix.android.retrofit.observer.BaseObserver
import unnamed.PagingViewModel
import unnamed.UserStudyApi

class UserStudyDataRankViewModel(
        val dayTime: Long, val tiCourse: String?) : PagingViewModel<UserStudyRank, Int>() {
    var hasMore = true

    override fun createInitialKey(): Int {
        return 0
    }

    override fun loadPage(loadType: LoadType, key: Int, pageSize: Int,
            pageLoadCallback: PagingViewModel.PageLoadCallback<UserStudyRank>) {
        UserStudyApi.createApi().fetchRankList(dayTime, pageSize, key, tiCourse)
            .subscribe(object : BaseObserver<BaseRsp<List<UserStudyRank>>>() {
                override fun onHttpError(errorCode: Int, cause: Throwable?) {
                    super.onHttpError(errorCode, cause)
                    pageLoadCallback.onError(cause)
                }

                override fun onData(rsp: BaseRsp<List<UserStudyRank>>) {
                    val items: MutableList<UserStudyRank> = ArrayList()
                    // True when data is null or empty; both cases deliver an empty page and end
                    // paging.
                    if (rsp.data?.isEmpty() != false) {
                        pageLoadCallback.onSuccess(items)
                        hasMore = false
                    } else {
                        // A full page implies more may follow: with pageSize 20, a page of 20
                        // keeps hasMore true and a page of 12 sets it false.
                        hasMore = if ((rsp.data?.size ?: 0) >= pageSize) true else false
                        items.addAll(rsp.data!!.toList())
                        pageLoadCallback.onSuccess(items)
                    }
                }
            })
    }

    override fun computeNextKey(currKey: Int, newerList: List<UserStudyRank>?): Int {
        // For example, key 0 and a 20-item page give 20; a null list leaves the key unchanged.
        return if (newerList != null) currKey + newerList.size else currKey
    }
}
