/*
 * Mutable model whose properties default to zero and a fresh WordWrapper;
 * WordStudyOptionDataJsonAdapter serializes it.
 */
package com.vallenix.android.business.cet.common.word.data

import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
class WordStudyOptionData {
    var option: Int = 0

    var position: Int = 0
    var wordWrapper: AllWords.WordWrapper = AllWords.WordWrapper()
}
