/*
 * Loads the discovery entries on each loadItems call and posts a state-tagged wrapper to one
 * LiveData that repeated loads reuse. A null or empty answer counts as EMPTY, and a failure counts
 * as ERROR with no data.
 */
package com.zenletia.galtabex.discovery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.common.DataWrap
import com.galtabex.library.base.common.PageLiveData
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * The discovery page's entries: loadItems asks the server, the answer (NORMAL, EMPTY or ERROR)
 * arrives on getItemsLiveData.
 */
class DiscoveryModel {

    interface DiscoveryApi {
        /** Path guessed. */
        @GET("android/v1/discovery/items")
        fun getItems(): Observable<BaseApi<List<DiscoveryItem>>>
    }

    private val api: DiscoveryApi by lazy { SuperRetrofit.getRetrofit().create(DiscoveryApi::class.java) }

    /**
     * Each new answer replaces the last, and an observer that subscribes late still gets the
     * latest one.
     */
    private val items = MutableLiveData<DataWrap<List<DiscoveryItem>>>()

    fun getItemsLiveData(): LiveData<DataWrap<List<DiscoveryItem>>> = items

    fun loadItems() {
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.getItems(), object : SuperRetrofit.ResultCallback<List<DiscoveryItem>> {
            override fun onSuccess(data: List<DiscoveryItem>?) {
                // For example, an empty list posts EMPTY with that empty list as its data, not
                // null.
                items.postValue(DataWrap(if (data.isNullOrEmpty()) PageLiveData.EMPTY else PageLiveData.NORMAL, data))
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                items.postValue(DataWrap(PageLiveData.ERROR, null))
            }
        })
    }
}
