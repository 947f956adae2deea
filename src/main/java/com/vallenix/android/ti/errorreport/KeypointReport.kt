/*
 * Holds per-keypoint statistics from an error report: question counts by difficulty, difficulty
 * limits, wrong-question ID lists and recommended wrong keypoints. It can serialise itself back to
 * JSON.
 */
package com.vallenix.android.ti.errorreport

import com.vallenix.android.network.IJsonable
import unnamed.JsonHelper
import com.squareup.moshi.JsonClass as p58

/**
 * Every property has a default, so missing JSON fields become zero, 0.0 or null.
 */
@p58(generateAdapter = true)
class KeypointReport(
        var easyDifficultyLimit: Double = 0.0,
        var easyQuestionCount: Int = 0,
        var fallibilityWrongQuestionIds: List<Long>? = null,
        var hardQuestionCount: Int = 0,
        var keypointId: Long = 0,
        var middleQuestionCount: Int = 0,
        var name: String? = null,
        var normalDifficultyLimit: Double = 0.0,
        var questionCount: Int = 0,
        var recommendWrongKeypoints: List<RecommendWrongKeypoint>? = null,
        var stubbornWrongQuestionIds: List<Long>? = null
) : IJsonable {
    /**
     * Serialisation goes through JsonHelper using the current mutable field values.
     */
    override fun writeJson(): String = JsonHelper.toJson(this)
}
