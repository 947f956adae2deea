/*
 * Holds a required type plus an optional icon and jumpPath, both defaulting to null.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class SpecialIdentity(
    val type: Int,
    val icon: String? = null,
    val jumpPath: String? = null
)
