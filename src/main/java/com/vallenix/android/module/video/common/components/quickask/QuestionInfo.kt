/*
 * Holds a question reference with its prefix, id and a mutable favourite flag.
 */
package com.vallenix.android.module.video.common.components.quickask

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionInfo(
    var favourite: Boolean,
    val tikuPrefix: String,
    val tikuQuestionId: Long
)
