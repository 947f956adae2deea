/*
 * Report sub-data holding the paper's name, time fields, difficulty, paper id, score type, full
 * mark, score, and correct and question counts; it passes 0 to ReportSubData. Its BasicNameType
 * enum pairs each integer type with display labels for the type and the time.
 */
package com.vallenix.android.business.question.data.report

import unnamed.FieldMarker as JsonEnumDefaultValue
import unnamed.FieldMarker2 as JsonEnumValue
import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class BasicInfo(
    val name: String,
    val time: Long,
    val submitTime: Long,
    val startTime: Long,
    val endTime: Long,
    val difficulty: Double,
    val paperId: Long,
    val basicType: CountScoreType,
    val basicNameType: BasicNameType,
    val fullmark: Double,
    val score: Double,
    val correctCount: Int,
    val questionCount: Int
) : ReportSubData(0) {

    /**
     * 练习类型 0，模考试卷，模考时间 1，估分试卷，估分时间 2
     */
    enum class BasicNameType(
        @field:JsonEnumValue val type: Int,
        val typeName: String? = null,
        val timeName: String? = null
    ) {
        /**
         * NORMAL is the only constant carrying the marker imported as JsonEnumDefaultValue.
         */
        @JsonEnumDefaultValue
        NORMAL(0, "练习类型", "交卷时间"),
        JAM(1, "模考试卷", "模考时间"),
        JAM_GUFEN(2, "估分试卷", "估分时间"),
        /**
         * Uses both constructor defaults, so typeName and timeName are null here, and code reading
         * these labels has to handle null.
         */
        NO_NAME_TYPE(3);
    }
}
