/*
 * Carries highlighted text and an integer color code, mapped to the JSON names "highlight" and
 * "color" by a generated Moshi adapter.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.Json as e58
import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class Highlight(
        @e58(name = "highlight") val text: String? = null,
        @e58(name = "color") val colorType: Int = 0) {

    companion object {
        const val COLOR_TYPE_BLUE = 1
        const val COLOR_TYPE_ORANGE = 2
    }
}
