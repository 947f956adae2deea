/*
 * Describes an exam with its positions, an update time and a list of name/value pairs, all read
 * from JSON. The companion object holds integer codes for sorting positions.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssistHotPosition (
    val examId: Int,

    val examName: String,

    val positionList: List<EnrollPositionInfo>?,

    val updateTime: Long,

    val topDataList: List<PositionDataPair>?,

    ) {
    /**
     * Nested pair type that has its own generated adapter, used for the elements of `topDataList`.
     */
    @JsonClass(generateAdapter = true)
    data class PositionDataPair (
        val name: String,

        val value: String
    )

    /**
     * These constants live in code only. They are not fields of the JSON object.
     */
    companion object PositionSortType {
        const val SIGN_UP_COUNT = 1 // 报名人数
        const val SIGN_UP_VERIFY_RATE = 3 // 通过率
        const val TO_VERIFY_COUNT = 7 // 待审人数
    }
}
