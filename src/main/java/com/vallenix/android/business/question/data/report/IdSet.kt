/*
 * Moshi-adapted wrapper holding string ids as a set, so duplicates collapse.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdSet(
    val ids: Set<String>,
)
