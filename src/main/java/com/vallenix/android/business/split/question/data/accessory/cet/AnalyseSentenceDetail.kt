/*
 * One analysed-sentence entry: Chinese and English solution text, audio id, url, and a duration
 * defaulting to zero.
 */
package com.vallenix.android.business.split.question.data.accessory.cet

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class AnalyseSentenceDetail(
    val solutionChinese: String?,
    val solutionEnglish: String?,
    val audioId: String?,
    val duration: Long = 0L,
    val url: String?
)
