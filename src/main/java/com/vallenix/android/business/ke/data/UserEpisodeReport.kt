/*
 * Holds an episode report's flag, remark, argument array and jump path; every property has a
 * default, so it can be built without arguments.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserEpisodeReport(
    val hasReport: Boolean = false,
    val remark: String? = null,
    val args: Array<String>? = null,
    val jumpPath: String? = null
)
