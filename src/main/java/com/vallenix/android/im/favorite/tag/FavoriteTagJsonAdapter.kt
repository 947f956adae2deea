/*
 * Reads and writes FavoriteTag as a JSON object with the keys id, tagName and createdTime. Long
 * and String values go through adapters obtained from the given Moshi instance.
 */
package com.vallenix.android.im.favorite.tag

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class FavoriteTagJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteTag>() {
    /**
     * The positions 0, 1 and 2 in this list are the indices that selectName returns and that the
     * branches in fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "tagName", "createdTime")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FavoriteTag").append(')')
    }

    override fun fromJson(reader: JsonReader): FavoriteTag {
        // A key missing from the JSON leaves its default value in place instead of causing an
        // error.
        var id = 0L
        var name = ""
        var createdTime = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the JSON value is null, continue skips the assignment, so the default is
                // kept.
                0 -> id = longAdapter.fromJson(reader) ?: continue
                1 -> name = stringAdapter.fromJson(reader) ?: continue
                2 -> createdTime = longAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // A name not found in options is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FavoriteTag(id, name, createdTime)
    }

    override fun toJson(writer: JsonWriter, value: FavoriteTag?) {
        // A null value throws here with the given message; writing a nullable value needs the
        // nullSafe() wrapper.
        Objects.requireNonNull(value) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("id"); longAdapter.toJson(writer, value!!.id)
        writer.name("tagName"); stringAdapter.toJson(writer, value.name)
        writer.name("createdTime"); longAdapter.toJson(writer, value.createdTime)
        writer.endObject()
    }
}
