/*
 * Holds the current card's course set, quiz and course ids, with the nested course-set config read
 * from the JSON key liveConfigItem.
 */
package com.vallenix.android.business.tiku.common.model

import com.vallenix.android.business.common.model.KeCourseSet
import com.vallenix.android.network.IJsonable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
class CurrCardBrief(
    val courseSetId: Int,
    val quizId: Int,
    val courseId: Int,
    @Json(name = "liveConfigItem")
    val keCourseSet: KeCourseSet
) : IJsonable {

    /**
     * Delegates to JsonHelper to build this object's JSON string.
     */
    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
