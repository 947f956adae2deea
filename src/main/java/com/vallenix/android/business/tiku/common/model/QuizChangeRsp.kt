/*
 * Carries a quiz that may be absent, a course list read from easyCourseVOS, a course id and the
 * course-set config under liveConfigItem.
 */
package com.vallenix.android.business.tiku.common.model

import com.vallenix.android.business.common.model.KeCourseSet
import com.vallenix.android.business.common.model.Quiz
import com.vallenix.android.network.IJsonable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

/**
 * Only quiz is nullable; Moshi's generated adapter rejects JSON missing courseList, courseId or
 * keCourseSet, since none has a default.
 */
@JsonClass(generateAdapter = true)
class QuizChangeRsp(
    @Json(name = "quizVO")
    val quiz: Quiz?,
    @Json(name = "easyCourseVOS")
    val courseList: List<CourseWithConfig>,
    val courseId: Int,
    @Json(name = "liveConfigItem")
    val keCourseSet: KeCourseSet
) : IJsonable {

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
