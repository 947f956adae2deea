/*
 * Loads reminder detail articles page by page from the API, for the type and id set by initParams.
 * Page keys are item offsets: the first page starts at 0, and each next key adds the size of the
 * page just loaded. Until initParams is called, both parameters are sent as 0.
 */
package com.vallenix.android.moment.home.zhaokao.examnotify.detaillist

import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.retrofit.observer.BaseRspObserver

import unnamed.ApiClient
import unnamed.DataCallback
import unnamed.PagingViewModel2

class ExamNotifyDetailViewModel : PagingViewModel2<Article, Int>() {
    var remindType = 0
    var remindId = 0L
    /**
     * Success passes the list to the paging callback unchanged. An HTTP error first gets the base
     * observer's handling and is then reported as a failure.
     */
    override fun loadPage(pageKey: Int, pageSize: Int, pageLoadCallback: DataCallback<Article>) {
        ApiClient.getApi().getRemindDetail(remindType, remindId, pageKey, pageSize).subscribe(object : BaseRspObserver<List<Article>>(){
            override fun onHttpError(errorCode: Int, error: Throwable) {
                super.onHttpError(errorCode, error)
                pageLoadCallback.onFailed(error)
            }

            override fun onRspData(data: List<Article>) {
                pageLoadCallback.onSuccess(data)
            }
        })
    }

    /**
     * For example, a first page at key 0 that returns 20 articles gives a next key of 20. A page
     * of 15 after that gives 35.
     */
    override fun getNextKey(lastPageKey: Int, dataList: List<Article>): Int {
        return lastPageKey + dataList.size
    }

    override fun getInitialKey(): Int {
        return 0
    }

    fun initParams(type:Int, id:Long) {
        remindType = type
        remindId = id
    }
}
