/*
 * Moshi-adapted report section holding average, highest and beat-rate values as strings plus a
 * numeric sigma, with UIType codes choosing how it is shown; it passes 3 to ReportSubData.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass
import unnamed.FieldMarker
import unnamed.FieldMarker2 as ValueMarker

@JsonClass(generateAdapter = true)
data class GlobalStat(
    val uiType: UIType,
    val average: String,
    val highest: String,
    val beatRate: String,
    val sigma: Double
): ReportSubData(3) {

    enum class UIType(@field:ValueMarker val type: Int) {
        @FieldMarker SCORE(0),
        CORRECT_RATE(1),
        COUNT(2),
        SCORE_NO_BEAT_RATE(3),
        COUNT_NO_BEAT_RATE(4)
    }

    fun getAverageScore(): Double {
        return if (average.isNotEmpty()) average.toDouble() else 0.0
    }

}
