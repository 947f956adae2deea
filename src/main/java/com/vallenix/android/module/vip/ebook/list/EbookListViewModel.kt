/*
 * Loads one category's e-books page by page from the config service. Each page key is an item
 * offset, starting at 0 and moved forward by the size of each returned page.
 */
package com.vallenix.android.module.vip.ebook.list

import com.vallenix.android.module.vip.ebook.data.EBookItemBean
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ConfigServiceProvider
import unnamed.PagingViewModel

class EbookListViewModel(private val categoryId: Long) :
    PagingViewModel<EBookItemBean, Long>() {

    override fun loadPage(
        loadType: LoadType,
        key: Long,
        pageSize: Int,
        pageLoadCallback: PagingViewModel.PageLoadCallback<EBookItemBean>
    ) {
        // Asks for pageSize items starting at offset key within this view model's category.
        ConfigServiceProvider.createConfigService().listEbooks(pageSize, key, categoryId)
            .subscribe(object : BaseRspObserver<List<EBookItemBean>>() {
                override fun onRspData(rsp: List<EBookItemBean>) {
                    // The response is copied into a fresh ArrayList before it goes to the
                    // callback.
                    val res = ArrayList(rsp)
                    pageLoadCallback.onSuccess(res)
                }

                override fun onHttpError(httpCode: Int, e: Throwable) {
                    super.onHttpError(httpCode, e)
                    // The base handling runs first, then the paging layer gets the error.
                    pageLoadCallback.onError(e)
                }
            })
    }

    override fun createInitialKey(): Long {
        // The first page starts at offset 0.
        return 0
    }

    // 使用开始位置作为下一个`key`
    override fun computeNextKey(currKey: Long, newerList: List<EBookItemBean>?): Long {
        // For example, key 0 with 20 items gives 20; a null list leaves the key unchanged.
        return currKey + (newerList?.size ?: 0)
    }
}
