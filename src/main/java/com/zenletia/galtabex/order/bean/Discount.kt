package com.zenletia.galtabex.order.bean

import com.google.gson.annotations.SerializedName
import com.zenletia.galtabex.util.PriceFormatter
import java.io.Serializable

/** A discount line of the order: its title and the amount it took off. */
data class Discount(
        @SerializedName("title") val title: String,
        @SerializedName("amount") val amount: Long
) : Serializable {
    val shortTypeName: String
        get() = title

    val discountAmountStr: String
        get() = "-¥" + PriceFormatter.format(amount.toDouble())
}
