/*
 * An ebook mark record serialized by Moshi, in which every field defaults to zero.
 */
package com.vallenix.android.ebook.db

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EbookMarkBean(
        val bookId: Long = 0,
        var markCount: Int = 0,
        var bookReadProgress: Float = 0f,
        var updateTime: Long = 0
)
