/*
 * An id and name pair that Moshi builds with a generated adapter.
 */
package com.vallenix.android.module.video.common.components.aicatalog

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class FeedbackTag(
        val id: Int,
        val name: String,
)
