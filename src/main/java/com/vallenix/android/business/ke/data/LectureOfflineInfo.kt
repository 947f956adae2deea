/*
 * Holds a lecture's offline enrollment details: location, address, an enrollment time window and a
 * status, with JSON keys renamed to enroll* names.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LectureOfflineInfo(
    val province: String? = null,
    val city: String? = null,
    @Json(name = "enrollAddress")
    val registerAddress: String? = null,
    @Json(name = "enrollStartTime")
    var registerStartTime: Long = 0,
    @Json(name = "enrollEndTime")
    val registerEndTime: Long = 0,
    @Json(name = "enrollStatus")
    var registerStatus: Int = REGISTER_STATUS_NOT_REGISTER
) {
    /**
     * These are the values for registerStatus, and 0, not registered, is the default.
     */
    companion object {
        const val REGISTER_STATUS_REGISTERED = 1
        const val REGISTER_STATUS_NOT_REGISTER = 0
        const val REGISTER_STATUS_UNAVAILABLE = -1
    }
}
