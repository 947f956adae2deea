package com.zenletia.galtabex.spread.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One course of the spread (promotion) centre list: the course, its buyers and the reward per sale. */
data class SpreadItem(
        @SerializedName("spreadCourseId")
        val spreadCourseId: Long,
        @SerializedName("title")
        val title: String?,
        @SerializedName("picSquare")
        val picSquare: String?,
        @SerializedName("price")
        val price: Double,
        @SerializedName("quota")
        val quota: Int,
        @SerializedName("usedQuota")
        val usedQuota: Int,
        @SerializedName("returnMoney")
        val returnMoney: String?
) : Serializable
