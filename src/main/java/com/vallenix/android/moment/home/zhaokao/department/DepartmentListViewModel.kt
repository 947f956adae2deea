package com.vallenix.android.moment.home.zhaokao.department

import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.MomentApi
import unnamed.PagingViewModel

class DepartmentListViewModel : PagingViewModel<Int, Article>() {
    override fun load(
        loadType: LoadType,
        key: Int,
        pageSize: Int,
        pageLoadCallback: PagingViewModel.PageLoadCallback<Article>
    ) {
        MomentApi.get().getColumnArticles(51, key, pageSize)
                .subscribe(object : BaseRspObserver<List<Article>>() {
                    // HTTP failures are forwarded to the paging callback as an error.
                    override fun onHttpError(code: Int, e: Throwable) {
                        super.onHttpError(code, e)
                        pageLoadCallback.onError(e)
                    }

                    override fun onRspData(data: List<Article>) {
                        pageLoadCallback.onSuccess(data.toList())
                    }
                })
    }

    override fun createInitialKey(): Int {
        // Paging starts at offset 0.
        return 0
    }

    override fun computeNextKey(currKey: Int, newerList: MutableList<Article>?): Int {
        // The key is an item offset: from key 0, a page of 20 articles gives next key 20; a null
        // list keeps the key unchanged.
        return currKey + (newerList?.size?:0)
    }
}
