package com.zenletia.galtabex.order.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A coupon used on the order and the amount it took off. */
data class Coupon(
        @SerializedName("couponAmount") val couponAmount: Long
) : Serializable
