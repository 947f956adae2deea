/*
 * Enrollment status plus optional recommended positions; status 3 counts as enrolled.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnrollInfo(
    val enrollStatus: Int,
    val recommend: List<UserPosition>?
) {
    val isEnroll: Boolean
        get() = enrollStatus == 3
}
