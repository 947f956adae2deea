package com.vallenix.android.business.question.data.report

import unnamed.JsonClass

/**
 * Parsing fails when "ids" is absent or only ever null.
 */
@JsonClass(generateAdapter = true)
data class IdSet(
    val ids: Set<String>,
)
