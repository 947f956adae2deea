/*
 * One study-time record, serialized by Moshi's generated adapter; subType holds TYPE_QUESTION or
 * TYPE_WRONG_QUESTION.
 */
package com.vallenix.android.split.exercise.timer

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TikuUserStudyEventPayload(
var studyTime: Long = 0,
var startTime: Long = 0,
// 题目类型
var subType: Int,
// 题库前缀
var tikuPrefix: String? = null,
// 题目id
var questionId: Long,
var exerciseId: Long,
var sheetId: Long,
var jamId: Long
) {
    companion object {
        // 题目记录
        const val TYPE_QUESTION = 1
        // 错题记录
        const val TYPE_WRONG_QUESTION = 2
    }
}
