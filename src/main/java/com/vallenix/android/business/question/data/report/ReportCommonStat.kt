/*
 * Describes a common statistics report as plain data: a list of course reports, each with overall
 * answer statistics, a tree of key point items and optional capacity trends. Each class is marked
 * for generated JSON adapters, and ReportCommonStatJsonAdapter reads and writes the top-level
 * object. Both enums keep an integer code in a field, with an Unknown constant marked as the
 * fallback.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass
import unnamed.FieldMarker as EnumFallback
import unnamed.FieldMarker2 as EnumValue

/**
 * Passes 1 to the ReportSubData constructor; courseReports is required, so parsing fails when it
 * is missing or null.
 */
@JsonClass(generateAdapter = true)
data class ReportCommonStat(val courseReports: List<CourseReport>) : ReportSubData(1) {

    /**
     * Only capacityTrendVOS may be null; every other property is non-null.
     */
    @JsonClass(generateAdapter = true)
    data class CourseReport(
            val tikuPrefix: String,
            val courseName: String,
            val mixType: MixType,
            val courseStat: AnswerStatistics,
            val details: List<KeyPointItem>,
            val capacityTrendVOS: List<CapacityTrend>?,
    )

    @JsonClass(generateAdapter = true)
    data class AnswerStatistics(
            /**
             * 练习/模考总题量
             */
            val questionCount: Int,
            /**
             * 答题数量
             */
            val answerCount: Int,
            /**
             * 做对数量
             */
            val correctCount: Int,
            val subjCount: Int,
            /**
             * 用时
             */
            val elapseTime: Int,
            /**
             * 得分
             */
            val score: Double,
            /**
             * 无法回答的题目数量
             */
            val unAnswerableCount: Int,
    )

    /**
     * Items nest through children, which is either null or a list of further items, so the data
     * forms a tree of any depth.
     */
    @JsonClass(generateAdapter = true)
    data class KeyPointItem(
            val type: CourseDetailType,
            val name: String,
            val time: Int,
            val questionCount: Int,
            val correctCount: Int,
            val score: Double,
            val fullMark: Double,
            val children: List<KeyPointItem>?,
    )

    @JsonClass(generateAdapter = true)
    data class CapacityTrend(
            val name: String,
            val oldCapacity: Int,
            val capacity: Int,
    )

    /**
     * Each constant keeps its integer code in type; Unknown uses -1, outside the 0 to 2 range of
     * the others.
     */
    enum class MixType(@field:EnumValue val type: Int) {
        //用于未知的类型
        @EnumFallback
        Unknown(-1),
        //客观题
        Objective(0),
        //主观题
        Subjective(1),
        //混合型
        Mixed(2)
    }

    enum class CourseDetailType(@field:EnumValue val value: Int) {
        @EnumFallback
        UNKNOWN(-1),
        COUNT_TYPE(1),
        SCORE_TYPE(2),
        CANNOT_ANSWER(3),
        FULLMARK_TYPE(4);
    }
}
