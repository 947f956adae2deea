/*
 * Holds the support-contact settings that Moshi reads and writes through generated adapters: three
 * availability flags default to false, and the nested contact details are all nullable strings.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KefuConfig(
    @get:JvmName("isHasOnlineChat") val hasOnlineChat: Boolean = false,
    @get:JvmName("isHasPhoneSupport") val hasPhoneSupport: Boolean = false,
    @get:JvmName("isHasWechatInstructor") val hasWechatInstructor: Boolean = false,
    @Json(name = "schoolKeFuConfig") val kefuInfo: KefuInfo? = null,
) {
    @JsonClass(generateAdapter = true)
    data class KefuInfo(
        @Json(name = "robotName") val imAccount: String? = null,
        val phone: String? = null,
        val skillGroup: String? = null,
        val wechatInstructorUrl: String? = null,
        val udeskGroupId: String? = null,
        val udeskPhone: String? = null
    )
}
