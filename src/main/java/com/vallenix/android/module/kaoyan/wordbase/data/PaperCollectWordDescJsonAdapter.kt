/*
 * Reads and writes PaperCollectWordDesc as a JSON object with a Long "wordId" and a String
 * "sentenceIds", using one Moshi adapter for each type. fromJson walks the keys into nullable
 * locals, skips unknown names, and then builds the object with 0L and "" for any key that never
 * appeared. For a non-null value, toJson writes both keys in that order.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaperCollectWordDescJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaperCollectWordDesc>() {
    private val options: JsonReader.Options = JsonReader.Options.of("wordId", "sentenceIds")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "wordId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "sentenceIds")

    override fun toString(): String {
        // 42 is the result length: 21 for the prefix, 20 for "PaperCollectWordDesc" and 1 for the
        // closing parenthesis.
        val stringBuilder = StringBuilder(42)
        stringBuilder.append("GeneratedJsonAdapter(").append("PaperCollectWordDesc").append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): PaperCollectWordDesc {
        var wordId: Long? = null
        var sentenceIds: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If a key repeats, its last non-null value wins. A null from the nested adapter
                // triggers continue and keeps the value read before.
                0 -> wordId = this.longAdapter.fromJson(reader) ?: continue
                1 -> sentenceIds = this.stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaperCollectWordDesc(
            wordId = wordId ?: 0L,
            sentenceIds = sentenceIds ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, value: PaperCollectWordDesc?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wordId")
        this.longAdapter.toJson(writer, value.wordId)
        writer.name("sentenceIds")
        this.stringAdapter.toJson(writer, value.sentenceIds)
        writer.endObject()
    }
}
