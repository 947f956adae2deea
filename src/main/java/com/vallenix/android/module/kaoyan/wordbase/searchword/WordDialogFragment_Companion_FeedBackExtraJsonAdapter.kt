package com.vallenix.android.module.kaoyan.wordbase.searchword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class WordDialogFragment_Companion_FeedBackExtraJsonAdapter(moshi: Moshi) :
    JsonAdapter<WordDialogFragment.Companion.FeedBackExtra>() {
    /**
     * selectName returns a position in this list, so the order must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("materialId", "sentenceId",
            "word")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "materialId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "word")

    override fun toString(): String =
            StringBuilder(64)
                    .append("GeneratedJsonAdapter(")
                    .append("WordDialogFragment.Companion.FeedBackExtra")
                    .append(')').toString()

    override fun fromJson(reader: JsonReader): WordDialogFragment.Companion.FeedBackExtra {
        // Absent keys keep these defaults: 0 for both ids and an empty word. With duplicate keys,
        // the last value wins.
        var materialId: Long = 0L
        var sentenceId: Long = 0L
        var word: String = ""

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result keeps the current value and moves on to the next name.
                0 -> materialId = longAdapter.fromJson(reader) ?: continue
                1 -> sentenceId = longAdapter.fromJson(reader) ?: continue
                2 -> word = stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value are both skipped so the reader stays aligned on the
                    // next entry.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WordDialogFragment.Companion.FeedBackExtra(
                materialId = materialId,
                sentenceId = sentenceId,
                word = word
        )
    }

    override fun toJson(writer: JsonWriter, value_: WordDialogFragment.Companion.FeedBackExtra?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are always written in a fixed order: materialId, sentenceId, then word.
        writer.beginObject()
        writer.name("materialId")
        longAdapter.toJson(writer, value_.materialId)

        writer.name("sentenceId")
        longAdapter.toJson(writer, value_.sentenceId)

        writer.name("word")
        stringAdapter.toJson(writer, value_.word)

        writer.endObject()
    }
}
