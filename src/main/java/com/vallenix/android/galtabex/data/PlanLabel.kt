/*
 * Immutable serializable label record whose Moshi JSON adapter is generated; name and image may be
 * null.
 */
package com.vallenix.android.galtabex.data

import java.io.Serializable
import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
class PlanLabel(val id: Long,
                val type: Int,
                val name: String?,
                val img: String?,
                val status: Int,
                val order: Int): Serializable
