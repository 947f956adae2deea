/*
 * Holds one question's id, prefix, source, content and check info, parsed by a generated Moshi
 * adapter.
 */
package com.vallenix.android.module.jingpinban.zenletia.theme.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ThemeQuestionInfo(
    val questionId: Long,
    val tikuPrefix: String,
    val source: String,
    val content: String,
    val encodeCheckInfo: String,
)
