/*
 * Holds one enrollable item read through Moshi: identity, display texts, enrollment counts and
 * mode, timing, a nullable chosen position and popular-item links. Helper properties turn the mode
 * and warn flag codes into booleans.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnrollItem constructor(
    val jamId: Long,
    val subject: String,
    val highLight: String,
    val timeInfo: String,
    var enrollNumber: Int,
    val enrollMode: Int, // -1-无需报名 0-仅需报名
    var status: Int,
    val jamDuration: Long,
    val startTime: Long,
    val endTime: Long,
    var dt: Long,
    var enrollPosition: EnrollPosition?,
    val popularImage: String,
    val popularUrl: String,
    val needWarnUser: Int,
){
    /**
     * Moshi skips transient properties, so this keeps its empty default after parsing until set in
     * code.
     */
    @Transient
    var tiCoursePrefix: String = ""
    val warnUser: Boolean
        get() = needWarnUser == 1
    val noNeedEnroll: Boolean
        get() = enrollMode == -1
    /**
     * Mode 0 means enrollment only, so no position is chosen.
     */
    val noNeedPosition: Boolean
        get() = enrollMode == 0

}
