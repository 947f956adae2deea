/*
 * Holds one order as Gson maps it from server JSON and derives display and permission states from
 * those fields. Most checks branch on the integer status, whose meanings are spelled out in
 * getOrderStatusStr. The time-based checks compare ServerClock.now() against deadlines in the same
 * payload: cutOffTime, closeTime and ctime. Through OrderParams it supplies the order id, the pay
 * amount and a comma-joined goods id list as request parameters. status is mutable so cancelOrder
 * can mark the order cancelled locally, and setGoodsRealPrice renders the discount and the paid
 * amount into a TextView.
 */
package com.zenletia.galtabex.order.bean

import android.text.TextUtils
import android.widget.TextView
import com.google.gson.annotations.SerializedName
import com.galtabex.library.base.util.ViewUtils
import com.zenletia.galtabex.ServerClock
import com.zenletia.galtabex.R
import com.zenletia.galtabex.common.text.buildColorSpan
import com.zenletia.galtabex.lesson.order.OrderParams
import com.zenletia.galtabex.util.PriceFormatter
import java.io.Serializable

data class OrderItem(
        @SerializedName("couponAmount") val couponAmount: Int,
        @SerializedName("details") val details: ArrayList<Detail>,
        @SerializedName("goodsCount") val goodsCount: Int,
        @SerializedName("orderId") val orderId: String,
        @SerializedName("payAmount") val payAmount: Int,
        @SerializedName("payFailedReason") val payFailedReason: String,
        @SerializedName("payType") val payType: Int,
        @SerializedName("payTime") val payTime: Long,
        @SerializedName("status") var status: Int,
        @SerializedName("totalAmount") val totalAmount: Int,
        @SerializedName("tradeNo") val tradeNo: String,
        @SerializedName("ctime") val ctime: Long,
        @SerializedName("closeTime") val closeTime: Long,
        @SerializedName("cutOffTime") val cutOffTime: Long,
        @SerializedName("refundable") var refundable: Boolean,
        @SerializedName("needAddress") var needAddress: Boolean,
        @SerializedName("cancelReason") val cancelReason: Int,
        @SerializedName("courseChangeHistory") val changeHistory: ArrayList<ChangeHistory>,
        @SerializedName("couponList") val couponList: ArrayList<Coupon>,
        @SerializedName("isRmb") val isRmb: Boolean,
        @SerializedName("payTypeDesc") val payTypeDesc: String,
        @SerializedName("refundTime") val refundTime: Long,
        @SerializedName("discountList") val discountList: ArrayList<Discount>,
        @SerializedName("plusUrl") val plusUrl: String
) : Serializable, OrderParams {
    var coldData: String = "0"

    //是否礼物课包
    private val isGiftCourse: Boolean
        get() = payType == 3

    //未支付、已取消、已关闭的订单显示“应付”，其余显示“实付”
    val descTip: String
        get() = when (status) {
            // Per getOrderStatusStr, 0, 7 and 8 are pending payment, cancelled and closed, so no
            // payment has been made in these states.
            7, 8, 0 -> "应付"
            else -> "实付"
        }


    //是否已取消订单
    fun isCancelOrder():Boolean = 7 == status

    //订单是否已结束
    fun isOrderFinished():Boolean = when(status){
        // Pending payment, awaiting shipment, awaiting receipt and refunding count as ongoing;
        // completed, refunded, cancelled, closed and any unrecognised code all count as finished.
        0,1,
        2,4 -> false
        else -> true
    }

    //是否是待支付的订单
    fun isNoPayStatus():Boolean {
        return status == 0
    }


    //是否已完成
    fun isOrderCompleted():Boolean = status == 3

    //是否需地址
    fun isEditAddress():Boolean = needAddress && ServerClock.now() < cutOffTime

    //是否支持申请退款
    fun isSupportRefundMoney():Boolean =  refundable && ServerClock.now() < cutOffTime

    //商品是否支持退款，看剩余时间
    fun isSupportRelatedRefundMoney():Boolean {
        // Only orders with at least one detail of type 1 can qualify.
        var isSupportRelated = false
        for(detail in details){
            if(detail.type == 1) {
                isSupportRelated = true
                break
            }
        }
        // The window is 30 days after ctime: 30*24*60*60 is 2,592,000 as Int, and multiplying by
        // 1000L gives 2,592,000,000 ms as Long, which would exceed Int.MAX_VALUE if computed as
        // Int.
        return isSupportRelated && ServerClock.now() < ctime + 30 * 24 * 60 * 60 * 1000L
    }

    //是否显示支付时间；3（礼物课包）不显示，payTime为0时不显示
    fun isShowPayTime():Boolean = !isGiftCourse && payTime>0

    //礼物课包不显示支付类型，payTypeDesc为“”时不显示,
    fun isShowPayType():Boolean = isShowPayTime()&&payTypeDesc.isNotEmpty()

    //是否存在倒计时
    fun isGoodsNeedCountDown():Boolean = isNoPay() || isEditAddress()

    // Status 0 only counts as payable while server time is before closeTime, so an expired unpaid
    // order stops showing the countdown even before its status changes.
    fun isNoPay():Boolean =isNoPayStatus()&& ServerClock.now() < closeTime

    // 5 is partial refund success and 6 is full refund success.
    fun isOrderRefunded():Boolean = status == 6 || status == 5

    //是否是超时取消订单
    fun isOvertimeCancelOrder():Boolean = isCancelOrder() && cancelReason == 1

    fun cancelOrder(){
        // Changes only this object's status, so isCancelOrder and the status text update
        // immediately.
        status = 7
    }

    //是否有plus数据
    fun hasPlus():Boolean = !TextUtils.isEmpty(plusUrl)

    // Copies discountList, then appends one merged coupon entry. For example, coupons of 300, 0
    // and 200 add a single entry of 500. With no positive coupon nothing is appended, so the
    // result can be empty.
    fun getAllCouponList():ArrayList<Discount> {
        val list = ArrayList<Discount>()
        discountList.forEach { list.add(it) }
        //优惠券合并成为一个discount
        val couponAmountSum = sumCouponAmount()
        if (null != couponAmountSum)
            list.add(Discount(title = "优惠券", amount = couponAmountSum))
        return list
    }

    //只累加金额大于0的优惠券，总额为0时返回null
    private fun sumCouponAmount(): Long? {
        // Summing into Long keeps many Int amounts from overflowing.
        var couponAmount = 0L
        for (coupon in couponList) {
            if (coupon.couponAmount > 0) couponAmount += coupon.couponAmount
        }
        return if (couponAmount > 0) couponAmount else null
    }

    // Appends each id plus a comma, then drops the final character, giving "a,b,c"; empty details
    // return "" untouched.
    fun getGoodsIds():String{
        var goodsIds = ""
        for(detail in details){
            goodsIds = goodsIds + detail.goodsId + ","
        }
        if(goodsIds.isNotEmpty()){
            goodsIds = goodsIds.substring(0,goodsIds.length - 1)
        }
        return goodsIds
    }

    // Produces the same "a,b,c" form as getGoodsIds, and "" for empty details.
    override fun getGoodsIdsParams():String = details
            .asSequence()
            .map(Detail::goodsId)
            .joinToString(
            prefix = "",
            separator = ",",
            postfix = "",
            transform = null
    ) //以逗号拼接

    override fun getOrderIdParam(): String {
        return orderId
    }

    override fun getOrderMoneyParam(): String? {
        // Returns the raw integer amount unformatted; this body never yields null.
        return payAmount.toString()
    }

    // Codes outside 0 to 8 fall back to "未知状态".
    fun getOrderStatusStr(): String {
        var result = ""
        when (status) {
            0 -> result = "待支付"
            1 -> result = "待发货"
            2 -> result = "待收货"
            3 -> result = "已完成"
            4 ->{ result = "退款中"}
            5 -> {result = "申请部分退款成功"}
            6 -> result = "申请退款成功"
            7 -> result = "已取消"
            8 -> result = "已关闭"
            else -> result = "未知状态"
        }
        return result
    }

    fun getOrderPayPrice():String = PriceFormatter.format(payAmount.toDouble())

    fun setGoodsRealPrice(textView: TextView){
        // With a positive totalAmount, the red segment shows couponAmount with a minus and
        // currency sign; otherwise it shows a bare "0".
        val discountAmount = if(totalAmount>0) {
            "  - ¥ " + PriceFormatter.format(couponAmount.toDouble())
        } else "0"

            textView.buildColorSpan {
                append("已优惠")
               appendColor(ViewUtils.getColor(textView.context, R.color.red_FF4C4C), discountAmount)

                 // descTip chooses "应付" or "实付" from status, and the formatted payAmount follows
                 // in size 18.
                 append("    $descTip  ¥ ")
                val realPrice = payAmount.toDouble()
                appendSized(18, PriceFormatter.format(realPrice))
            }
    }
}
