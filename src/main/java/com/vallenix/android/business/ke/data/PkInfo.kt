/*
 * Title, question count and sequence number, mapped to JSON by PkInfoJsonAdapter.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PkInfo(val title: String, val questionCount: Int, val seq: Int)
