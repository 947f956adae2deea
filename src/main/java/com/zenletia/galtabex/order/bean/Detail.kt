package com.zenletia.galtabex.order.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One goods of an order: its id and kind (type 1 can be refunded with the goods it came with). */
data class Detail(
        @SerializedName("goodsId") val goodsId: Int,
        @SerializedName("type") val type: Int
) : Serializable
