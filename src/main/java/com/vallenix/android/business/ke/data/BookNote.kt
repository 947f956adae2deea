/*
 * Bundles books, a page count, a teacher, a review and a note flag for JSON.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper
import unnamed.RetainedMethodMarker as Option

@JsonClass(generateAdapter = true)
data class BookNote(
    val books: List<BookInfo>? = null,
    val pageCount: Int = 0,
    @get:Option @get:JvmName("isHasNote") val hasNote: Boolean = false,
    val teacher: Teacher? = null,
    val review: String? = null
) : IJsonable {

    override fun writeJson(): String? {
        return JsonHelper.toJsonString(this)
    }

}
