package com.zenletia.galtabex.order.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** What the refund page shows of an order: the amount given back, the goods and the reasons offered. */
data class RefundData(
        @SerializedName("refundAmount") val refundAmount: Long,
        @SerializedName("details") val details: List<OrderDetail>,
        @SerializedName("refundReason") val refundReason: List<RefundReason>
) : Serializable
