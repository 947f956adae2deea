/*
 * A position with id, name, a flag and optional child positions forming a tree.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Position(
    val positionId: Long,
    val positionName: String,
    val hashMore: Boolean,
    val children: List<Position>?
)
