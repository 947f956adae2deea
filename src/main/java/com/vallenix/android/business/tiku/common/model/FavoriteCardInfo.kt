/*
 * Groups the favorite quiz list, the current card brief and the current course list, each bound to
 * a differently named JSON key.
 */
package com.vallenix.android.business.tiku.common.model

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

/**
 * Moshi generates the adapter at build time, so the constructor properties and their Json names
 * define the JSON shape.
 */
@JsonClass(generateAdapter = true)
class FavoriteCardInfo(
    @Json(name = "favoriteQuizVO")
    val favoriteCardList: List<FavoriteQuiz>,
    @Json(name = "currentQuizVO")
    val currCardBrief: CurrCardBrief,
    @Json(name = "courseVOList")
    val currCourseList: List<CourseWithConfig>,
) : IJsonable {

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
