package com.zenletia.galtabex.account.express

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.common.DataWrap
import com.galtabex.library.base.common.PageLiveData
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.express.bean.ExpressManagerEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The user's deliveries, for a course, a goods item or an order: NORMAL with the groups, EMPTY when
 * there are none, ERROR when the request failed.
 */
class ExpressManagerRepository {

    // The server path is not in the tree: written after ApiService's scheme.
    interface ExpressApi {
        @GET("android/v1/express")
        fun getExpressList(@QueryMap params: Map<String, String>): Observable<BaseApi<ExpressManagerEntity>>
    }

    private val api: ExpressApi by lazy { SuperRetrofit.getRetrofit().create(ExpressApi::class.java) }

    fun loadExpressList(params: Map<String, String>?): LiveData<DataWrap<ExpressManagerEntity>> {
        val result = MutableLiveData<DataWrap<ExpressManagerEntity>>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.getExpressList(params ?: emptyMap()),
                object : SuperRetrofit.ResultCallback<ExpressManagerEntity> {
                    override fun onSuccess(data: ExpressManagerEntity?) {
                        result.postValue(DataWrap(if (data?.list.isNullOrEmpty()) PageLiveData.EMPTY else PageLiveData.NORMAL, data))
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        result.postValue(DataWrap(PageLiveData.ERROR, null))
                    }
                })
        return result
    }

    /** The ids given (null ones left out); useNewOrderSystem: the order is one of the new order system's. */
    fun buildParams(goodsId: String?, orderId: String?, courseId: String?, useNewOrderSystem: Boolean): Map<String, String> {
        val params = HashMap<String, String>()
        goodsId?.let { params["goodsId"] = it }
        orderId?.let { params["orderId"] = it }
        courseId?.let { params["courseId"] = it }
        params["newOrder"] = if (useNewOrderSystem) "1" else "0"
        return params
    }
}
