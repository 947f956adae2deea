/*
 * Pairs a Word with its WordType and an optional study sentence, all Java-serializable so the
 * whole wrapper can be serialized in one piece.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class WordWrapper(val wordMetaVO: Word, val wordType: WordType) : Serializable {
    var studyPanel: WordSentenceWrapper? = null

    @JsonClass(generateAdapter = true)
    data class WordSentenceWrapper(val sentenceVO: Sentence) : Serializable {
        companion object {
            private const val serialVersionUID = 4317227414834805748L
        }
    }
    companion object {
        /**
         * Fixed IDs keep serialized forms readable across compatible class changes.
         */
        private const val serialVersionUID = 4335227414834805748L
    }
}
