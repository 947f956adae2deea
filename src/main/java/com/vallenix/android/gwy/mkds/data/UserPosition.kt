/*
 * Holds a position's numeric id and name, mapped to the JSON keys id and name.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class UserPosition(
    val id: Long,
    val name: String,
)
