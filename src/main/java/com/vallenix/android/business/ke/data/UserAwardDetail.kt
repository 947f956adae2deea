/*
 * Holds one award record for Moshi's generated adapter; prizeType travels under the JSON key
 * "giftType", and only title has a default value.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAwardDetail(
    val id: Int,
    val activityItemId: Long,
    val title: String? = null,
    val status: Int,
    @Json(name = "giftType") val prizeType: Int,
    @get:JvmName("isHasAddress") val hasAddress: Boolean,
    val orderId: Long,
    val createdTime: Long,
    val confirmedTime: Long
)
