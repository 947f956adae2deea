/*
 * Backs an order list and an order detail page. Each public action writes a parameter map or an id
 * into a private MutableLiveData, and bindLoadMore turns that input into a result LiveData from a
 * repository call, with all of them sharing pageLiveData. List answers feed paging through
 * onRequestSuccess, and the cancel answer is combined with the current detail order. A runnable
 * that posts itself again publishes server time every second, from startCountDownTimer until
 * stopCountDownTimer.
 */
package com.zenletia.galtabex.order.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zenletia.common.util.Logger
import com.galtabex.library.base.util.bindLoadMore
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.kc.loadmore.entity.CommonListEntity
import com.galtabex.library.base.kc.loadmore.vm.LoadMoreViewModel
import com.zenletia.galtabex.ServerClock
import com.zenletia.galtabex.order.repository.MyOrderRepository
import com.zenletia.galtabex.order.bean.OrderItem
import com.zenletia.galtabex.order.bean.SwitchOrderStatus

class MyOrderViewModel : LoadMoreViewModel() {

    private val repository: MyOrderRepository by lazy { MyOrderRepository() }

    private val paramsLiveData = MutableLiveData<Map<String, String>>()
    /**
     * The callback hands the answer's page block and its pageNum to the load-more base; a null
     * answer skips it, so the paging state stays as it was.
     */
    private val orderEntityLiveData = bindLoadMore(paramsLiveData, pageLiveData, { map -> repository.loadOrderList(map) }, { orderEntity ->
        if (orderEntity != null) {
            onRequestSuccess(orderEntity.page, orderEntity.page.pageNum)
        }
    })
    val orderListLiveData:LiveData<ArrayList<OrderItem>?> = Transformations.map(orderEntityLiveData) {
        it?.list
    }

    val countDownTimerLiveData by lazy { MutableLiveData<Long>() }

    // Publishes the server time once per second while running
    private val countDownTimerRunnable: Runnable by lazy {
        Runnable {
            Logger.d("aaa", "ServerTime.get() = ${ServerClock.now()}")
            countDownTimerLiveData.value = ServerClock.now()
            // Posting itself again keeps the tick running until stopCountDownTimer removes it from
            // the handler.
            handler.postDelayed(countDownTimerRunnable, 1000)
        }
    }

    private val userCancelParamsLiveData by lazy { MutableLiveData<Map<String, String>>() }
    val userCancelResultLiveData: LiveData<SwitchOrderStatus> =
        bindLoadMore(userCancelParamsLiveData, pageLiveData, { repository.cancelOrder(it) })

    private val userRefundParamsLiveData by lazy { MutableLiveData<Map<String, String>>() }
    val userRefundResultLiveData: LiveData<SwitchOrderStatus> =
        bindLoadMore(userRefundParamsLiveData, pageLiveData, { repository.refundOrder(it) })

    /**
     * The cancel answer as the detail page shows it: once it went through, the page's order is
     * marked cancelled and handed back with the answer.
     */
    private val switchOrderStatusLiveData: LiveData<SwitchOrderStatus> = Transformations.map(userCancelResultLiveData) { status ->
        val order = orderData().value
        // A failed cancel, or one that arrives before the detail order has loaded, passes through
        // unchanged.
        if (status.success && order != null) status.copy(data = order.apply { cancelOrder() }) else status
    }

    fun switchOrderStatusData(): LiveData<SwitchOrderStatus> = switchOrderStatusLiveData

    private val orderIdLiveData = MutableLiveData<String>()
    private val orderLiveData: LiveData<OrderItem?> = bindLoadMore(orderIdLiveData, pageLiveData, { repository.loadOrderDetail(it) })

    /** The order of the detail page, once loadOrderDetail has loaded it. */
    fun orderData(): LiveData<OrderItem?> = orderLiveData

    fun loadOrderDetail(orderId: String) {
        orderIdLiveData.value = orderId
    }

    fun refreshOrderList() {
        loadOrderListByPageNumber(1)
    }

    val showTitleLiveData = MutableLiveData<Boolean>()

    // Set by the screen's switch: only orders that still need an address are listed.
    private var expressEnabled = false

    fun setExpressEnabled(enabled: Boolean) {
        // The flag is read only when a parameter map is built, so the list reloads from page 1 for
        // the change to take effect.
        expressEnabled = enabled
        loadOrderListByPageNumber(1)
    }

    fun loadOrderListByPageNumber(pageNumber: Int) {
        paramsLiveData.value = createParamsMap(pageNumber)
    }

    /**
     * For example, with expressEnabled true and pageNumber 3 the map holds pageSize, pageNum "3"
     * and needAddress "1"; with it false the needAddress key is left out entirely.
     */
    private fun createParamsMap(pageNumber: Int = 1): HashMap<String, String> {
        val paramsMap = HashMap<String, String>()
        paramsMap["pageSize"] = getPageSize().toString()
        paramsMap["pageNum"] = pageNumber.toString()
        if (expressEnabled) paramsMap["needAddress"] = "1"
        return paramsMap
    }

    fun startCountDownTimer() {
        // Removing the callback first means a second start does not queue a second copy, which
        // would tick twice per second.
        stopCountDownTimer()
        handler.post(countDownTimerRunnable)
    }

    fun userCancelOrder(orderId: String, position: Int) {
        // The dialog state is set before the new parameters trigger the cancel request.
        pageLiveData.value = PageLiveData.OPEN_DIALOG
        userCancelParamsLiveData.value = repository.buildOrderParams(orderId, position)
    }

    fun userRefundMoney(orderId: String, position: Int) {
        pageLiveData.value = PageLiveData.OPEN_DIALOG
        userRefundParamsLiveData.value = repository.buildOrderParams(orderId, position)
    }

    fun stopCountDownTimer() {
        handler.removeCallbacks(countDownTimerRunnable)
    }

    fun showTitle(show: Boolean) {
        // It writes only on a real change, so repeated calls don't notify observers again; a value
        // that was never set counts as hidden.
        if (showTitleLiveData.value != true && show) {
            showTitleLiveData.value = true
        } else if (showTitleLiveData.value == true && !show) {
            showTitleLiveData.value = false
        }
    }
}
