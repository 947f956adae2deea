/*
 * Holds a book's flag, link and URL strings, title and chapter catalogue, where each chapter has a
 * name, page and sequence, bound to JSON through Moshi-generated adapters.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhiteBook(
    val addAssist: Boolean,
    val addLink: String,
    val cosUrl: String,
    val coverUrl: String,
    val title: String,
    val catalogueList: List<Catalogue>
) {
    @JsonClass(generateAdapter = true)
    data class Catalogue(
        val chapterName: String,
        val page: Int,
        val chapterSeq: String
    )
}
