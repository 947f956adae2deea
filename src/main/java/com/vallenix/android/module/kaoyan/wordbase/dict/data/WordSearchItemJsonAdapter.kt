/*
 * Converts a WordSearchItem to and from a JSON object with the keys wordId, word and paraphrase,
 * using Moshi. fromJson accepts the keys in any order by matching them against the options table.
 * It keeps default values for keys that are missing or null, and skips unknown keys. toJson always
 * writes all three fields in a fixed order.
 */
package com.vallenix.android.module.kaoyan.wordbase.dict.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as s88

@Suppress("ClassName")
class WordSearchItemJsonAdapter (moshi: Moshi,
): JsonAdapter<WordSearchItem>() {
    /**
     * selectName returns the index of a key in this list, so the order here must match the 0, 1
     * and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("wordId",
        "word", "paraphrase")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "wordId")

    /**
     * This one adapter reads and writes both word and paraphrase.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "word")

    override fun toString(): String = buildString(
            capacity = 36) { append("GeneratedJsonAdapter(").append("WordSearchItem").append(')') }

    override fun fromJson(reader: JsonReader): WordSearchItem {
        // A missing or null key leaves these defaults, so parsing never fails on absent data:
        // {"word":"a"} yields wordId 0 and an empty paraphrase.
        var result0: Long = 0

        var result1: String = ""

        var result2: String = ""

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // wordId
                    val localResult0 = this.longAdapter.fromJson(reader)
                    // A JSON null is ignored, so the earlier value or the default stays.
                    if (localResult0 != null) result0 = localResult0
                }
                1 -> {
                    // word
                    val localResult1 = this.stringAdapter.fromJson(reader)
                    if (localResult1 != null) result1 = localResult1
                }
                2 -> {
                    // paraphrase
                    val localResult2 = this.stringAdapter.fromJson(reader)
                    if (localResult2 != null) result2 = localResult2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed along with the name, or the reader would be left
                    // between a name and its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WordSearchItem(wordId = result0, word = result1, paraphrase = result2)
    }

    override fun toJson(writer: s88, value: WordSearchItem?) {
        // A null input throws instead of writing a JSON null, so the value!! below never fails.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("wordId")
        this.longAdapter.toJson(writer, value!!.wordId)
        writer.name("word")
        this.stringAdapter.toJson(writer, value.word)
        writer.name("paraphrase")
        this.stringAdapter.toJson(writer, value.paraphrase)
        writer.endObject()
    }
}
