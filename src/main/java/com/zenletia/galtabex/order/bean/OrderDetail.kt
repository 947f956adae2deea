package com.zenletia.galtabex.order.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One goods of the order as the refund page lists it: its name and how many were bought. */
data class OrderDetail(
        @SerializedName("goodsName") val goodsName: String?,
        @SerializedName("sellCount") val sellCount: Int
) : Serializable
