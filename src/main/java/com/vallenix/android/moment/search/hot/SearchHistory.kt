/*
 * Holds the list of search history keywords, mapped to JSON by Moshi.
 */
package com.vallenix.android.moment.search.hot

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchHistory(
    val keyWords: List<String>
) {
}
