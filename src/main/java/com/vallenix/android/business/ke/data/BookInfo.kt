/*
 * Describes one book by its id and page ranges, and serializes itself as JSON.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.CollectionUtils
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class BookInfo(
    val bookId: Long = 0,
    val pageRanges: List<BookRange>? = null
) : IJsonable {

    fun getStartPageIndex(): Int {
        // When CollectionUtils reports the ranges empty, 0 is returned; otherwise only the first
        // range counts, e.g. ranges starting at 5 then 1 give 5.
        return if (CollectionUtils.isEmpty(pageRanges)) 0 else pageRanges!![0].startPageNum
    }

    override fun writeJson(): String? {
        return JsonHelper.toJsonString(this)
    }

}
