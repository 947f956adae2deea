package com.zenletia.galtabex.order.bean

/** A refund request: the order and the reason picked. */
data class RefundCommitData(val orderId: String, val reason: String)
