/*
 * Holds a question's data for Moshi to parse. encodeCheckInfo is read from the JSON key
 * tikuQuestionEncodeCheckInfo, and favourite is the only field that can change after construction.
 */
package com.vallenix.android.module.video.common.components.aicatalog

import com.squareup.moshi.Json as e58
import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class QuestionInfo(
    val tikuQuestionId: Long,
    val tikuPrefix: String,
    @e58(name = "tikuQuestionEncodeCheckInfo")
    val encodeCheckInfo: String,
    val canFavourite: Boolean,
    // 题目收藏状态
    var favourite: Boolean,
)
