package com.zenletia.galtabex.order.ui.goods

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenletia.galtabex.order.bean.OrderItem
import java.util.Stack

/**
 * The order's goods, one row each (name and count), in [container]. Rows removed from the container
 * go on [trashStack] and are used again for the next bind.
 */
object OrderGoodsBinder {

    @JvmStatic
    fun bindGoods(item: OrderItem, container: LinearLayout, trashStack: Stack<View>, showCount: Boolean, clickable: Boolean) {
        for (i in 0 until container.childCount) trashStack.push(container.getChildAt(i))
        container.removeAllViews()
        for (detail in item.details) {
            val row = (if (trashStack.isEmpty()) TextView(container.context) else trashStack.pop()) as TextView
            row.text = if (showCount) "${detail.goodsName ?: ""}  X${detail.sellCount}" else detail.goodsName
            row.isClickable = clickable
            container.addView(row)
        }
    }
}
