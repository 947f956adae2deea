/*
 * Converts WordWithRelated to and from a JSON object with the keys word and relatedWords, handing
 * each value to an adapter that Moshi resolves once, one for Word and one for a mutable list of
 * Word. Reading walks the object key by key, keeps the last non-null value of each field, skips
 * unknown keys and throws if either field never arrived. Writing always emits both keys in fixed
 * order.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WordWithRelatedJsonAdapter(moshi: Moshi) : JsonAdapter<WordWithRelated>() {
    /**
     * Positions here are the indexes selectName returns, so 0 is word and 1 is relatedWords in the
     * when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("word", "relatedWords")

    private val wordAdapter: JsonAdapter<Word> =
        moshi.adapter(Word::class.java, emptySet(), "word")
    private val mutableListOfWordAdapter: JsonAdapter<MutableList<Word>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Word::class.java),
            emptySet(),
            "relatedWords")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("WordWithRelated").append(')') }

    override fun fromJson(reader: JsonReader): WordWithRelated {
        var word: Word? = null
        var relatedWords: MutableList<Word>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value keeps an earlier value and only fails when none was read yet.
                0 -> word = wordAdapter.fromJson(reader) ?: word ?: throw unexpectedNull("word",
                        "word", reader)
                // For example {"relatedWords":[],"relatedWords":null} keeps the empty list, while
                // a lone null throws.
                1 -> relatedWords = mutableListOfWordAdapter.fromJson(reader) ?: relatedWords ?: throw
                        unexpectedNull("relatedWords", "relatedWords", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Both fields are checked only after the whole object is consumed, so a missing key fails
        // with missingProperty rather than unexpectedNull.
        reader.endObject()
        return WordWithRelated(
                word = word ?: throw missingProperty("word", "word", reader),
                relatedWords = relatedWords ?: throw missingProperty("relatedWords",
                        "relatedWords", reader)
        )
    }

    /**
     * A null value is rejected outright; the word and the list are each written by their own
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: WordWithRelated?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("word")
        wordAdapter.toJson(writer, value_.word)
        writer.name("relatedWords")
        mutableListOfWordAdapter.toJson(writer, value_.relatedWords)
        writer.endObject()
    }
}
