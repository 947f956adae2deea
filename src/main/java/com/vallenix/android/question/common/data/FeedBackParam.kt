/*
 * Describes one feedback report on a question in an exam, with user, types, content and update
 * time; only checkContent may be null.
 */
package com.vallenix.android.question.common.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedBackParam(
    val coursePrefix: String,
    // 用户id
    val userId: Int,
    // 试卷id
    val examId: Long,
    // 题目id
    val questionId: Long,
    val checkContent: String?,
    val moduleType: Int,
    // 卷子类型
    val sheetType: Int,
    val feedbackType: Int,
    val feedbackContent: String,
    val updateTime: Long,
)
