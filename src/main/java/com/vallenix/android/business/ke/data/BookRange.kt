/*
 * Holds a start and an end page number, both defaulting to 0, and writes itself as JSON through
 * JsonHelper.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class BookRange(
        var startPageNum: Int = 0,
        var endPageNum: Int = 0
) : IJsonable {
    override fun writeJson() = JsonHelper.toJsonString(this)
}
