package com.zenletia.galtabex.assembleOrder.bean

import java.io.Serializable

/**
 * A group-buy (assemble) order a web page sends to the payment page: the order to pay, its group
 * order and activity, and the amount due as the page shows it.
 */
data class AssembleToPayment(
        val orderId: String,
        val assembleOrderId: String,
        val assembleActivityId: Int,
        val totalMoney: String
) : Serializable
