/*
 * Models one vocabulary entry. A generated Moshi adapter builds it from JSON, and it is kept
 * Serializable. Server fields sit alongside mutable list and display state such as expansion,
 * visibility and list item type. The string helpers join entries with a separator placed only
 * between items, and id() chooses between wordId and id.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import com.vallenix.android.module.kaoyan.wordbase.list.data.ListItemType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 一个单词对象
 */
@JsonClass(generateAdapter = true)
open class Word(var id: Long,
                val word: String,
                var showWord: String,
                val audioUrl: String,
                var phonetic: String,
                val frequency: Int,
                val frequencyDesc: String,
                open var hasCollected: Boolean,
                val sentences: List<Sentence>?,
                val paraphrases: List<Paraphrase>?,
                val oftenPhrases: List<WordSimple>?) : Serializable {

    /**
     * Fills every primary field with zero, empty string, false or null, giving an empty entry that
     * createFakeWord builds on.
     */
    constructor() : this(0, "", "",
            "", "", 0, "",
            false, null, null,
            null)

    /**
     * A single paraphrase kept apart from the paraphrases list; getParaphraseStr appends it after
     * the list entries and isPhrase checks it as well.
     */
    var paraphrase: Paraphrase? = null

    var wordId: Long = 0L

    var isExpend: Boolean = false
    var isVisible: Boolean = false
    var isFakeWord: Boolean = false

    /**
     * Filled from the JSON key "usOrUk"; stays NONE when that key is absent.
     */
    @Json(name = "usOrUk")
    var phoneticType: PhoneticType = PhoneticType.NONE

    var examForm: String = ""
    var otherForms: List<WordOtherForms> = arrayListOf()

    var wordListItemType: ListItemType = ListItemType.WORD
    var wordListItemTitle: String = ""

    val extraMap: MutableMap<String, String> = mutableMapOf()

    /**
     * The separator goes only before entries after the first, so there is no leading or trailing
     * separator: two phrases give "a  x\nb  y". A null or empty oftenPhrases returns "".
     */
    fun getOftenPhrasesStr(separator: String = "\n"): String {
        val strB = StringBuilder()
        oftenPhrases?.forEach {
            if (strB.isNotEmpty()) {
                strB.append(separator)
            }
            strB.append(it.word).append("  ").append(it.getParaphraseInOneLine())
        }
        return strB.toString()
    }

    /**
     * Each line is enSex, two spaces, then paraphrase; list entries come first and the single
     * paraphrase field is added last, so an entry with both yields every list line followed by
     * that one.
     */
    fun getParaphraseStr(separator: String = "\n"): String {
        val strB = StringBuilder()
        paraphrases?.forEach {
            if (strB.isNotEmpty()) {
                strB.append(separator)
            }
            strB.append(it.enSex).append("  ").append(it.paraphrase)
        }
        paraphrase?.let {
            if (strB.isNotEmpty()) {
                strB.append(separator)
            }
            strB.append(it.enSex).append("  ").append(it.paraphrase)
        }
        return strB.toString()
    }

    // 优先取非 0 的 wordId，其次取 id，都为 0 时返回 0
    fun id(): Long = if (wordId != 0L) wordId else if (id != 0L) id else 0L

    /**
     * True when any list entry or the single paraphrase is flagged; a null list and a null
     * paraphrase both count as false.
     */
    fun isPhrase(): Boolean {
        return paraphrases?.any { it.isPhrase } == true || paraphrase?.isPhrase == true
    }

    fun getWordStr(): String {
        return if (showWord.isEmpty()) word else showWord
    }

    /**
     * Decides from the text alone: after trimming it looks for an inner space, so "give up" is
     * true while " apple " is false.
     */
    fun mayBePhrase(): Boolean {
        return word.trim().contains(" ")
    }

    companion object {
        /**
         * A fixed value keeps Java serialization from deriving one from the class shape, so adding
         * fields does not by itself break reading stored objects.
         */
        private const val serialVersionUID = 6617227414834805748L

        fun createFakeWord() = Word().apply {
            isFakeWord = true
        }
    }
}
