package com.vallenix.android.moment.db.converter

import com.squareup.moshi.JsonClass

/**
 * One picked area (an ArticleTag's id and name) of an ArticleAreaHistory row; the row keeps its
 * areas as JSON through ListConverter.
 */
@JsonClass(generateAdapter = true)
data class Area(
    val id: Long,
    val name: String?,
)
