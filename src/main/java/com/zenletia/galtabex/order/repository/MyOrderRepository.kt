/*
 * Turns the order endpoints into LiveData the screens observe. Every request gets its own
 * MutableLiveData, subscribed through KCSuperRetrofit and filled by postValue from the callback,
 * so each call yields a new LiveData that receives one value. Cancel and refund take a string map
 * keyed by the companion constants, usually built with buildOrderParams, and the list position in
 * it travels unchanged into the SwitchOrderStatus.
 */
package com.zenletia.galtabex.order.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.kc.loadmore.entity.CommonListEntity
import com.zenletia.galtabex.account.model.bean.Message
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.order.bean.OrderItem
import com.zenletia.galtabex.order.bean.RefundData
import com.zenletia.galtabex.order.bean.SwitchOrderStatus
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The user's orders page by page (pageNum, pageSize), and an order cancelled or refunded. A failed
 * list request answers null; a cancel or refund answers whether it went through and what to tell the user, with the list
 * position it was asked for.
 */
class MyOrderRepository {

    // The server paths are not in the tree: written after ApiService's scheme.
    interface OrderApi {
        @GET("android/v1/orders")
        fun getOrders(@QueryMap params: Map<String, String>): Observable<BaseApi<CommonListEntity<OrderItem>>>

        @POST("android/v1/orders/{orderId}/cancel")
        fun cancelOrder(@Path("orderId") orderId: String): Observable<BaseApi<Message>>

        @POST("android/v1/orders/{orderId}/refund")
        fun refundOrder(@Path("orderId") orderId: String, @Query("reason") reason: String?): Observable<BaseApi<Message>>

        @GET("android/v1/orders/{orderId}")
        fun getOrder(@Path("orderId") orderId: String): Observable<BaseApi<OrderItem>>

        @GET("android/v1/orders/{orderId}/refund")
        fun getRefund(@Path("orderId") orderId: String): Observable<BaseApi<RefundData>>
    }

    /**
     * Built on first use, then shared by every request of this repository.
     */
    private val api: OrderApi by lazy { SuperRetrofit.getRetrofit().create(OrderApi::class.java) }

    fun loadOrderList(params: Map<String, String>): LiveData<CommonListEntity<OrderItem>?> = load(api.getOrders(params))

    /** One order, or null when the request failed. */
    fun loadOrderDetail(orderId: String): LiveData<OrderItem?> = load(api.getOrder(orderId))

    /** What the order's refund would give back and the reasons offered, or null when the request failed. */
    fun loadRefundData(orderId: String): LiveData<RefundData?> = load(api.getRefund(orderId))

    /**
     * A successful answer posts its data as given, which can itself be null, and a failure also
     * posts null, so an observer reads null as either case. postValue lets the callback run on any
     * thread.
     */
    private fun <T> load(call: Observable<BaseApi<T>>): LiveData<T?> {
        val result = MutableLiveData<T?>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(call,
                object : SuperRetrofit.ResultCallback<T> {
                    override fun onSuccess(data: T?) {
                        result.postValue(data)
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        result.postValue(null)
                    }
                })
        return result
    }

    /**
     * For example, buildOrderParams("A1", 3) gives {orderId=A1, position=3}. A refund reason is
     * not added here: the caller puts it under KEY_REASON, and without it the reason query is
     * null.
     */
    fun buildOrderParams(orderId: String, position: Int): Map<String, String> =
            mapOf(KEY_ORDER_ID to orderId, KEY_POSITION to position.toString())

    /**
     * The bound reference passes the order id from the map straight to the cancel endpoint.
     */
    fun cancelOrder(params: Map<String, String>): LiveData<SwitchOrderStatus> = switchOrder(params, "订单已取消", api::cancelOrder)

    fun refundOrder(params: Map<String, String>): LiveData<SwitchOrderStatus> =
            switchOrder(params, "退款申请已提交") { api.refundOrder(it, params[KEY_REASON]) }

    private fun switchOrder(params: Map<String, String>, doneMsg: String, call: (String) -> Observable<BaseApi<Message>>): LiveData<SwitchOrderStatus> {
        val result = MutableLiveData<SwitchOrderStatus>()
        // A missing or non-numeric position becomes -1; for example "3" gives 3 and "x" gives -1.
        val position = params[KEY_POSITION]?.toIntOrNull() ?: -1
        // A map with no order id sends an empty string as the path value.
        KCSuperRetrofit.getInstance().subscribeWithCallback(call(params[KEY_ORDER_ID] ?: ""),
                object : SuperRetrofit.ResultCallback<Message> {
                    override fun onSuccess(data: Message?) {
                        // The server's message is shown when there is one; with no body or no
                        // message the fixed text for this action is used. The status carries no
                        // order data here.
                        result.postValue(SwitchOrderStatus(position, true, data?.message ?: doneMsg))
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        // The error text, or an empty string when the callback gives none.
                        result.postValue(SwitchOrderStatus(position, false, errorMsg ?: ""))
                    }
                })
        return result
    }

    companion object {
        const val KEY_ORDER_ID = "orderId"
        const val KEY_POSITION = "position"
        const val KEY_REASON = "reason"
    }
}
