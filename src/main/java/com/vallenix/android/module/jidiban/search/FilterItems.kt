/*
 * Holds the four option lists for the filter categories, read from JSON. Each option is an id and
 * a display name.
 */
package com.vallenix.android.module.jidiban.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FilterItems(
    val promotedRates: List<FilterOption>,
    val subjects: List<FilterOption>,
    val userStatuses: List<FilterOption>,
    val phases: List<FilterOption>,
) {
    @JsonClass(generateAdapter = true)
    data class FilterOption(val id: Long, val name: String)
}
