/*
 * Pairs an integer type with an optional array of image strings.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class ImageBrief(
        val type: Int = 0,
        val images: Array<String>? = null
) {
}
