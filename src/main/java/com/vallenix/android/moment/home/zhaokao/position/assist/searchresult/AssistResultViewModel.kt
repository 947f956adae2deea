/*
 * Pages through the positions matched for a PositionAssistRequest, using an item offset as the
 * paging key. setRequest must be called before the first load, because loadPage writes start and
 * len into that request and sends it. The first page also posts the overall match count to total.
 */
package com.vallenix.android.moment.home.zhaokao.position.assist.searchresult

import com.vallenix.android.moment.home.zhaokao.data.Position
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistRequest
import com.vallenix.android.paging2.LoadType
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ApiClient
import unnamed.PagingViewModel
import androidx.lifecycle.MutableLiveData as jwa

class AssistResultViewModel : PagingViewModel<Position.PositionBasicInfo, Int>() {

    private lateinit var request: PositionAssistRequest

    private val total = jwa<Int>()

    fun getTotal(): jwa<Int> {
        return total
    }

    fun setRequest(request: PositionAssistRequest) {
        this.request = request
    }

    override fun createInitialKey(): Int {
        return 0
    }

    /**
     * Starting from 0, a page of 20 items makes the next key 20; a null list leaves the key
     * unchanged.
     */
    override fun computeNextKey(currKey: Int, newerList: List<Position.PositionBasicInfo>?): Int {
        return currKey + (newerList?.size ?: 0)
    }

    override fun loadPage(
            loadType: LoadType,
            start: Int,
            len: Int,
            pageLoadCallback: PagingViewModel.PageLoadCallback<Position.PositionBasicInfo>
    ) {
        // Every load overwrites start and len on the same shared request object.
        request.start = start
        request.len = len
        val apiCall = ApiClient.getApi().getAssistantPositions(request)
        apiCall.subscribe(object : BaseRspObserver<Position>() {
            override fun onRspData(data: Position) {
                // Only the page at offset 0 posts total, so later pages leave it as it was.
                if (start == 0) {
                    getTotal().postValue(data.total)
                }
                // A null matchedPositions gives an empty page, not an error.
                pageLoadCallback.onSuccess(
                        data.matchedPositions?.toMutableList() ?: emptyList<Position.PositionBasicInfo>().toMutableList()
                )
            }

            override fun onHttpError(retCode: Int, e: Throwable) {
                super.onHttpError(retCode, e)
                // After the base observer has handled it, the error is passed to the paging
                // callback.
                pageLoadCallback.onError(e)
            }
        })
    }
}
