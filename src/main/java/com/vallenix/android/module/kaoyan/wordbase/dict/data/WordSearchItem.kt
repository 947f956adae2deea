/*
 * Holds one matched dictionary word: its id, its text and its paraphrase.
 */
package com.vallenix.android.module.kaoyan.wordbase.dict.data

import com.squareup.moshi.JsonClass as p58
import java.io.Serializable

@p58(generateAdapter = true)
data class WordSearchItem(
    val wordId: Long,
    val word: String,
    val paraphrase: String
) : Serializable
