/*
 * Holds a numeric id and a name, read and written as JSON through Moshi.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Label(
    val id: Long,
    val name: String
)
