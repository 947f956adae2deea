/*
 * Wraps a single integer points count as a JSON-mapped data class.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PkAwardResult(val points: Int)
