/*
 * Holds four string lists, tiku, image, latex and share, which CdnConfigJsonAdapter requires when
 * parsing.
 */
package com.vallenix.android.business.tiku.common.logic

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CdnConfig internal constructor(
    val tiku: List<String>,
    val image: List<String>,
    val latex: List<String>,
    val share: List<String>
) : Serializable
