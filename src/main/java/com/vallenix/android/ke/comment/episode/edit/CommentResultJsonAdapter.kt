/*
 * Reads and writes CommentResult as a JSON object with one "id" field, passing the number itself
 * to Moshi's Long adapter.
 */
package com.vallenix.android.ke.comment.episode.edit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommentResult>() {
    /**
     * selectName returns 0 when the next key is "id", and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CommentResult").append(')')
    }

    override fun fromJson(reader: JsonReader): CommentResult {
        // Starting at 0 means a missing "id" key yields id 0 instead of an error.
        var id: Long = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the adapter returns null, continue leaves id unchanged.
                0 -> id = longAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.nextName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommentResult(
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, value: CommentResult?) {
        if (value == null) {
            // A null value is rejected here, and nullSafe() is needed for nullable output.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
