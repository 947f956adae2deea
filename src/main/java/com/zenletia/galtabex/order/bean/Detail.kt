package com.zenletia.galtabex.order.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One goods of an order: its id, name, count and kind (type 1 can be refunded with the goods it came with). */
data class Detail(
        @SerializedName("goodsId") val goodsId: Int,
        @SerializedName("type") val type: Int,
        @SerializedName("goodsName") val goodsName: String? = null,
        @SerializedName("sellCount") val sellCount: Int = 1
) : Serializable
