/*
 * Moshi model of a key point node; children holds nested nodes of the same type, forming a tree.
 */
package com.vallenix.android.ti.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyPointItem(
        val id: Long,
        val name: String,
        val count: Int,
        val children: List<KeyPointItem>?,
        val capacity: Int,
        val answerCount: Int
)
