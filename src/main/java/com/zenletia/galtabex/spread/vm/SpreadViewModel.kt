/*
 * Loads pages of SpreadItem from the API through KCSuperRetrofit, keeps the entity of the latest
 * response and posts NORMAL, EMPTY or ERROR to pageLiveData. loadNextLists asks the base class for
 * the next page number and reuses the same request path as the first load.
 */
package com.zenletia.galtabex.spread.vm

import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.kc.loadmore.entity.CommonListEntity
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.spread.bean.SpreadItem
import io.reactivex.Observable

class SpreadViewModel : LoadMoreViewModel() {

    private var listEntity: CommonListEntity<SpreadItem>? = null

    /**
     * Posts EMPTY when no entity is held or its list is null or empty, otherwise NORMAL.
     */
    private fun checkSpreadLists() {
        var stateType = PageLiveData.NORMAL
        if (listEntity?.list.isNullOrEmpty()) {
            stateType = PageLiveData.EMPTY
        }
        pageLiveData.value = stateType
    }

    fun getSpreadItemFromServer(pageNumber: Int = 1, pageSize: Int = getPageSize()) {
        var observable: Observable<BaseApi<CommonListEntity<SpreadItem>>> =
                KCSuperRetrofit.getInstance().getApiService().getSpreadList(pageNumber, pageSize)
        KCSuperRetrofit.getInstance().subscribeWithCallback(observable, object : SuperRetrofit.ResultCallback<CommonListEntity<SpreadItem>> {
            override fun onSuccess(entity: CommonListEntity<SpreadItem>?) {
                // A null entity on success posts no state at all.
                entity?.also {
                    onRequestSuccess(it.page, pageNumber)
                    // Each response replaces the held entity, so only the latest page's list is
                    // kept.
                    listEntity = it
                    checkSpreadLists()
                }
            }

            override fun onError(code: Int, message: String?) {
                pageLiveData.value = PageLiveData.ERROR
            }

        })
    }

    /**
     * Returns a new empty list until a non-null entity has arrived.
     */
    fun getSpreadLists(): ArrayList<SpreadItem> =
            listEntity?.list ?: ArrayList()

    fun loadNextLists() {
        val pageNumber = getNextPageNumber()
        getSpreadItemFromServer(pageNumber)
    }
}
