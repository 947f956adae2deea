/*
 * Holds one study event for reporting, with its timing, its subtype and the ids of the question,
 * exercise, sheet and jamId it belongs to; Moshi generates its JSON adapter.
 */
package com.vallenix.android.exercise.timer

import com.squareup.moshi.JsonClass

/**
 * 学习事件上报载荷
 */
@JsonClass(generateAdapter = true)
data class TikuUserStudyEventPayload(
    // 做题耗时
    var studyTime: Long = 0,
    // 开始做题时间戳
    var startTime: Long = 0,
    var subType: Int,
    // 题库标志
    var tikuPrefix: String? = null,
    // 题目id
    var questionId: Long,
    // 试卷id
    var exerciseId: Long,
    var sheetId: Long,
    var jamId: Long,
) {
    /**
     * These are the values for subType: 1 means answering a question and 2 means correcting a
     * wrong one.
     */
    companion object {
        // 做题
        const val TYPE_QUESTION = 1
        // 订正
        const val TYPE_WRONG_QUESTION = 2
    }
}
