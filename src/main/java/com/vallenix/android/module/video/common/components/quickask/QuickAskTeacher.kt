/*
 * Pairs a Teacher with an integer quick type and a lecture id for Moshi JSON conversion.
 */
package com.vallenix.android.module.video.common.components.quickask

import com.vallenix.android.business.ke.data.Teacher
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickAskTeacher(
    val quickType: Int,

    val teacher: Teacher,

    val userPrimeLectureId: Long
)
