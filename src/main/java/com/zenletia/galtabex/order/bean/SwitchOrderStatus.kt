package com.zenletia.galtabex.order.bean

/** The answer to cancelling or refunding the order at list position [position]: whether it went through. */
data class SwitchOrderStatus(val position: Int, val success: Boolean)
