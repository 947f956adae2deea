/*
 * Loads department articles in pages for the list screen, using item offsets as page keys. Each
 * request goes to MomentApi with a fixed first argument of 51, and both results and HTTP errors
 * are passed to the paging callback.
 */
package com.vallenix.android.moment.home.zhaokao.department

import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.MomentApi
import unnamed.PagingViewModel

class DepartmentListViewModel : PagingViewModel<Article, Int>() {
    override fun loadPage(
        loadType: LoadType,
        start: Int,
        pageSize: Int,
        pageLoadCallback: PagingViewModel.PageLoadCallback<Article>
    ) {
        // start is widened to Long for the API, and pageSize is passed unchanged.
        MomentApi.api4.getColumnArticles(51, start.toLong(), pageSize)
                .subscribe(object : BaseRspObserver<MutableList<Article>>() {
                    override fun onHttpError(code: Int, e: Throwable) {
                        super.onHttpError(code, e)
                        pageLoadCallback.onError(e)
                    }

                    override fun onRspData(data: MutableList<Article>) {
                        // Copies the response into a read-only list before passing it on.
                        pageLoadCallback.onSuccess(data.toList())
                    }
                })
    }

    override fun createInitialKey(): Int {
        return 0
    }

    override fun computeNextKey(currKey: Int, newerList: List<Article>?): Int {
        // The next key is the offset just past this page: key 0 with 20 items gives 20, and an
        // empty or null page keeps the key where it was.
        return currKey + (newerList?.size?:0)
    }
}
