/*
 * Converts WordDesc values to and from a flat JSON object with the keys id, word, createTime and
 * learnTime. One Long adapter serves all three numeric fields and a String adapter serves word.
 * Reading accepts keys in any order and ignores keys it does not know.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WordDescJsonAdapter(moshi: Moshi) : JsonAdapter<WordDesc>() {
    /**
     * The position in this list is the index that selectName returns, so the when branches in
     * fromJson must keep the same order: 0 is id and 3 is learnTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "word",
        "createTime",
        "learnTime"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "word")

    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("WordDesc").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): WordDesc {
        // These defaults stand when a key is absent or its value is JSON null, because each branch
        // below skips the assignment through continue on null; for example {"word":null} yields
        // WordDesc(0, "", 0, 0).
        var id: Long = 0L
        var word = ""
        var createTime: Long = 0L
        var learnTime: Long = 0L

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: continue
                1 -> word = stringAdapter.fromJson(reader) ?: continue
                2 -> createTime = longAdapter.fromJson(reader) ?: continue
                3 -> learnTime = longAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value are skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WordDesc(id, word, createTime, learnTime)
    }

    override fun toJson(writer: JsonWriter, descValue: WordDesc?) {
        if (descValue == null) {
            // Null is rejected rather than written as JSON null; callers that need nullable output
            // wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, descValue.id)
        writer.name("word")
        stringAdapter.toJson(writer, descValue.word)
        writer.name("createTime")
        longAdapter.toJson(writer, descValue.createTime)
        writer.name("learnTime")
        longAdapter.toJson(writer, descValue.learnTime)
        writer.endObject()
    }
}
