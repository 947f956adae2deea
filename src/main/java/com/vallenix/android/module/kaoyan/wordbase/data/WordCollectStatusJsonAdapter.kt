/*
 * Reads and writes WordCollectStatus as a JSON object with the keys wordId, canCollect,
 * paperCollect and paraphrase, passing each value to an adapter taken from the given Moshi.
 * fromJson gathers the four fields into locals and builds the object once the whole JSON object
 * has been read. toJson writes all four keys in that same order.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WordCollectStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WordCollectStatus>() {
    /**
     * selectName returns indexes in this order, from 0 for wordId to 3 for paraphrase, and the
     * when branches in fromJson rely on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("wordId", "canCollect", "paperCollect", "paraphrase")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "wordId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "canCollect")

    private val nullableParaphraseAdapter: JsonAdapter<Paraphrase?> =
        moshi.adapter(Paraphrase::class.java, emptySet(), "paraphrase")

    override fun toString(): String = "GeneratedJsonAdapter(WordCollectStatus)"

    override fun fromJson(reader: JsonReader): WordCollectStatus {
        var wordId: Long? = null
        var canCollect: Int? = null
        var paperCollect: Int? = null
        var paraphrase: Paraphrase? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A missing or null number reads as 0, like the neighbouring adapters.
                0 -> wordId = this.longAdapter.fromJson(reader) ?: continue
                // When the adapter yields null the assignment is skipped, so an earlier value for
                // a repeated key is kept.
                1 -> canCollect = this.intAdapter.fromJson(reader) ?: continue
                2 -> paperCollect = this.intAdapter.fromJson(reader) ?: continue
                3 -> paraphrase = this.nullableParaphraseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // response do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent numbers default to 0 here, while paraphrase stays null when absent.
        return WordCollectStatus(wordId ?: 0L, canCollect ?: 0, paperCollect ?: 0, paraphrase)
    }

    override fun toJson(writer: JsonWriter, value: WordCollectStatus?) {
        if (value == null) {
            // A null value is refused rather than written; callers that may hold null need the
            // nullSafe wrapper the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wordId")
        this.longAdapter.toJson(writer, value.wordId)
        writer.name("canCollect")
        this.intAdapter.toJson(writer, value.canCollect)
        writer.name("paperCollect")
        this.intAdapter.toJson(writer, value.paperCollect)
        writer.name("paraphrase")
        this.nullableParaphraseAdapter.toJson(writer, value.paraphrase)
        writer.endObject()
    }
}
