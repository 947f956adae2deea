/*
 * Holds the refund page's two flows as LiveData chains. loadRefundData sets an order id, and
 * bindLoadMore turns it into a repository load reported through pageLiveData. Setting a
 * RefundCommitData on commitLiveData switches to a refundOrder request, and switchStatusLiveData
 * gives out its SwitchOrderStatus.
 */
package com.zenletia.galtabex.module.refund

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galtabex.library.base.util.bindLoadMore
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.order.bean.RefundCommitData
import com.zenletia.galtabex.order.bean.RefundData
import com.zenletia.galtabex.order.bean.RefundReason
import com.zenletia.galtabex.order.bean.SwitchOrderStatus
import com.zenletia.galtabex.order.repository.MyOrderRepository

/**
 * The refund page's data: what the order's refund gives back and the reasons offered
 * (loadRefundData), and the answer to the request set on commitLiveData.
 */
class RefundViewModel : BaseViewModel() {

    private val repository by lazy { MyOrderRepository() }

    private val orderIdLiveData = MutableLiveData<String>()
    private val refundLiveData: LiveData<RefundData?> = bindLoadMore(orderIdLiveData, pageLiveData, { repository.loadRefundData(it) })

    private val commitLiveData = MutableLiveData<RefundCommitData>()
    /**
     * switchMap starts one request for each value set on commitLiveData and follows only the
     * latest one. The params are buildOrderParams' map for the order, plus the reason under
     * KEY_REASON.
     */
    private val switchStatusLiveData: LiveData<SwitchOrderStatus> = Transformations.switchMap(commitLiveData) {
        repository.refundOrder(repository.buildOrderParams(it.orderId, -1) + (MyOrderRepository.KEY_REASON to it.reason))
    }

    fun refundDataLiveData(): LiveData<RefundData?> = refundLiveData

    fun loadRefundData(orderId: String) {
        orderIdLiveData.value = orderId
    }

    fun commitLiveData(): MutableLiveData<RefundCommitData> = commitLiveData

    fun switchStatusLiveData(): LiveData<SwitchOrderStatus> = switchStatusLiveData

    /**
     * Keeps the input order, so index i of the result names reasons[i].
     */
    fun reasonOptions(reasons: List<RefundReason>): ArrayList<String> = reasons.mapTo(ArrayList()) { it.reason }
}
