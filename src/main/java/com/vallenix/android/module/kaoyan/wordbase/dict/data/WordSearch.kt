/*
 * Data classes for search results: a total count and a list of WordSearchQuestion entries.
 */
package com.vallenix.android.module.kaoyan.wordbase.dict.data

import com.squareup.moshi.JsonClass as p58
import java.io.Serializable

@p58(generateAdapter = true)
data class WordSearch(
    val items: MutableList<WordSearchQuestion> = mutableListOf(),
    val totalCount: Int
) : Serializable {

}
