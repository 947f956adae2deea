package com.zenletia.galtabex.myorder

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.zenletia.galtabex.order.bean.OrderItem

/**
 * The order's action buttons in [container], named by what the order allows: pay or cancel an
 * unpaid order, change the address or ask a refund while allowed, follow the delivery once sent,
 * the Plus upgrade, other courses after a cancel; always the customer service. A tap hands the
 * button's name to [onClick].
 */
class BottomButtonsBinder(private val item: OrderItem, private val container: LinearLayout,
                          private val onClick: (String) -> Unit) {

    fun actions(): List<String> {
        val actions = ArrayList<String>()
        actions.add("联系客服")
        if (item.isNoPay()) {
            actions.add("取消订单")
            actions.add("立即支付")
            return actions
        }
        if (item.isCancelOrder() || item.status == 8) {
            actions.add("看看其他")
            return actions
        }
        if (item.isSupportRefundMoney()) actions.add("我要退款")
        if (item.isEditAddress() && item.status == 1) actions.add("修改地址")
        if (item.needAddress && item.status in 2..3) actions.add("查看快递")
        if (item.hasPlus()) actions.add("升级Plus")
        return actions
    }

    fun bind() {
        container.removeAllViews()
        for (action in actions()) {
            container.addView(TextView(container.context).apply {
                text = action
                gravity = Gravity.CENTER
                setPadding(4, 16, 4, 16)
                // An equal share of the row each, so that three or more actions keep their words on one line.
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                setOnClickListener { onClick(action) }
            })
        }
    }
}
