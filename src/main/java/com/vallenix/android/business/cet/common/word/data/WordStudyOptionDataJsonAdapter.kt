/*
 * Converts WordStudyOptionData to and from JSON. Because the class has only a no-argument
 * constructor, fromJson first collects values into nullable locals, then creates an instance and
 * assigns only the values it read. Keys missing from the JSON keep the property initializers,
 * while a JSON null for a key that has no earlier value fails the read.
 */
package com.vallenix.android.business.cet.common.word.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.JsonWriter as s88

class WordStudyOptionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WordStudyOptionData>() {
    /**
     * The name order must match the indices 0 to 2 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("option", "position",
            "wordWrapper")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "option")

    private val wordWrapperAdapter: JsonAdapter<AllWords.WordWrapper> =
            moshi.adapter<AllWords.WordWrapper>(AllWords.WordWrapper::class.java, emptySet(), "wordWrapper")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("WordStudyOptionData").append(')') }

    override fun fromJson(reader: JsonReader): WordStudyOptionData {
        // A null local means the key has not been read yet. That differs from a read value of 0,
        // which is assigned.
        var option: Int? = null
        var position: Int? = null
        var wordWrapper: AllWords.WordWrapper? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value keeps an earlier one and fails only if none was read.
                    option = intAdapter.fromJson(reader) ?: option ?: throw isi.unexpectedNull("option",
                            "option", reader)
                }
                1 -> {
                    position = intAdapter.fromJson(reader) ?: position ?: throw isi.unexpectedNull("position",
                            "position", reader)
                }
                2 -> {
                    wordWrapper = wordWrapperAdapter.fromJson(reader) ?: wordWrapper ?: throw isi.unexpectedNull(
                            "wordWrapper", "wordWrapper", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"option":2} gives option 2 and position 0 and keeps a new WordWrapper, because
        // position and wordWrapper stay null and the initializers remain.
        return WordStudyOptionData().apply {
            this.option = option ?: this.option
            this.position = position ?: this.position
            this.wordWrapper = wordWrapper ?: this.wordWrapper
        }
    }

    /**
     * All three keys are always written, including values that only came from the property
     * defaults.
     */
    override fun toJson(writer: s88, value: WordStudyOptionData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("option")
        intAdapter.toJson(writer, value.option)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("wordWrapper")
        wordWrapperAdapter.toJson(writer, value.wordWrapper)
        writer.endObject()
    }
}
