/*
 * Each loadComments call sets a (dynamicId, pageNum) pair, and switchMapResourceOnSuccess turns it
 * into a repository request for that page at the base's page size. A page that arrives is reported
 * through onRequestSuccess, which keeps the paging state that getNextPageNumber and isFirstPage
 * read.
 */
package com.zenletia.galtabex.dynamic.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.ext.switchMapResourceOnSuccess
import com.galtabex.library.base.kc.loadmore.entity.CommonListEntity
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel
import com.zenletia.galtabex.dynamic.CommentEntity
import com.zenletia.galtabex.dynamic.DynamicRepository

/** The comments under a dynamic, page by page. */
class DynamicCommentViewModel : LoadMoreViewModel() {

    private val repository: DynamicRepository by lazy { DynamicRepository() }

    private val paramsLiveData = MutableLiveData<Pair<String, Int>>()

    val listLiveData: LiveData<CommonListEntity<CommentEntity>> = switchMapResourceOnSuccess(paramsLiveData, pageLiveData,
            resourceTransform = { (dynamicId, pageNum) ->
                repository.loadComments(dynamicId, pageNum, getPageSize())
            },
            doOnResultSuccess = {
                if (it != null) {
                    // The page number reported is the one that was requested, and it falls back to
                    // 1 when no request was made.
                    onRequestSuccess(it.page, paramsLiveData.value?.second ?: 1)
                }
            }
    )

    fun loadComments(dynamicId: String, pageNum: Int) {
        // setValue dispatches even an equal pair, so asking for page 1 again starts a new request.
        paramsLiveData.value = Pair(dynamicId, pageNum)
    }
}
