package com.vallenix.android.business.ke.data

import unnamed.JsonClass

/**
 * Serialized by PkInfoJsonAdapter, and its property names are the JSON keys.
 */
@JsonClass(generateAdapter = true)
data class PkInfo(val title: String, val questionCount: Int, val seq: Int)
