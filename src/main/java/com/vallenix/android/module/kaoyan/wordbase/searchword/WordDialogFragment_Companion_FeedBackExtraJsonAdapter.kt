/*
 * Reads and writes WordDialogFragment.Companion.FeedBackExtra as a JSON object with the keys
 * materialId, sentenceId and word. The options table fixes the index that selectName returns for
 * each key, and the when branches in fromJson must follow that same order. Keys that are missing
 * or null fall back to 0 or an empty string, so reading never fails for a missing field. Writing
 * always emits all three keys.
 */
package com.vallenix.android.module.kaoyan.wordbase.searchword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * WordDialogFragment.FeedBackExtra's adapter, under the name Moshi looks up for a nested
 * generateAdapter class.
 */
class WordDialogFragment_Companion_FeedBackExtraJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WordDialogFragment.Companion.FeedBackExtra>() {
    /**
     * Key order here sets the indices 0, 1 and 2 that fromJson switches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("materialId", "sentenceId", "word")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "materialId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "word")

    override fun toString(): String = "GeneratedJsonAdapter(WordDialogFragment.Companion.FeedBackExtra)"

    override fun fromJson(reader: JsonReader): WordDialogFragment.Companion.FeedBackExtra {
        var materialId: Long? = null
        var sentenceId: Long? = null
        var word: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null value hits continue, which leaves the field as it was. For a repeated
                // key, the last non-null value wins.
                0 -> materialId = this.longAdapter.fromJson(reader) ?: continue
                1 -> sentenceId = this.longAdapter.fromJson(reader) ?: continue
                2 -> word = this.stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent fields become 0L or "", so an empty object reads as FeedBackExtra(0, 0, "").
        return WordDialogFragment.Companion.FeedBackExtra(materialId ?: 0L, sentenceId ?: 0L, word ?: "")
    }

    override fun toJson(writer: JsonWriter, value: WordDialogFragment.Companion.FeedBackExtra?) {
        // A null value cannot be written directly; callers have to wrap the adapter with nullSafe
        // to handle nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("materialId")
        this.longAdapter.toJson(writer, value.materialId)
        writer.name("sentenceId")
        this.longAdapter.toJson(writer, value.sentenceId)
        writer.name("word")
        this.stringAdapter.toJson(writer, value.word)
        writer.endObject()
    }
}
