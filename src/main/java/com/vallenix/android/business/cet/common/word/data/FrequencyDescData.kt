/*
 * Holds a word's frequency description, a numeric type and two optional lists of highlight spans,
 * read from JSON by a generated Moshi adapter; highlightRangeList folds the two lists into one
 * non-null list.
 */
package com.vallenix.android.business.cet.common.word.data

import com.squareup.moshi.JsonClass
import unnamed.CollectionUtils
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FrequencyDescData (
    var desc: String? = "",
    var type: Int = 0,
    var frequency: String? = "",
    var highlightRanges: List<Word.Highlight>? = null,
    var highlightRange: List<Word.Highlight>? = null
) : Serializable {

    // Prefers highlightRanges when it has entries, otherwise falls back to highlightRange
    val highlightRangeList: List<Word.Highlight>
        get() {
            if (CollectionUtils.isNotEmpty(highlightRanges)) {
                return highlightRanges ?: listOf()
            }
            // When the chosen field is null, both branches end in listOf(), so callers never get
            // null back.
            return highlightRange ?: listOf()
        }
}
