package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonClass

/**
 * 模考大赛入场数据包含
 * 考卷 cdn， pdf cdn
 * 被踢状态， 考试总时长
 */
@JsonClass(generateAdapter = true)
data class MkdsEntranceData(
    val statusKick: MkdsKickOutStatus,
    val sheetQuestionCdn: List<String>,
    val pdfCdn: List<String>,
    val jamWholeTime: Long
)
