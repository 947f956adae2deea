package com.zenletia.galtabex.order.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A refund reason the user can pick. */
data class RefundReason(
        @SerializedName("reason") val reason: String
) : Serializable
