/*
 * Request body pairing a suit type with tag arguments, serialized through Moshi.
 */
package com.vallenix.android.moment.home.zhaokao.filter

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class SuitRequest(
        val suitType: Int,
        val tags: List<FilterRequest.ArticleTagArg>
)
