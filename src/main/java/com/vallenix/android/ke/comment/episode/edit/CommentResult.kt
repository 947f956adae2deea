/*
 * Carries the numeric id of a comment, with a Moshi-generated JSON adapter.
 */
package com.vallenix.android.ke.comment.episode.edit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentResult(
    val id: Long
)
