package com.zenletia.galtabex.order.bean

import java.io.Serializable

/**
 * The answer to cancelling or refunding the order at list position [position]: whether it went
 * through (code 1), the message to show, and the order as it now stands when the answer gives it.
 */
data class SwitchOrderStatus(val position: Int, val success: Boolean, val msg: String? = null,
                             val data: OrderItem? = null) : Serializable {
    val isOrderSwitchSuccess: Boolean
        get() = success

    val code: Int
        get() = if (success) 1 else 0
}
