/*
 * Reads and writes ExamTag as a JSON object with an int id and a string name. fromJson starts the
 * locals at 0 and an empty string, overwrites them from matching names and skips unknown names. It
 * then calls the constructor directly, because no property takes a default-argument path. toJson
 * writes both names in order and rejects a null value.
 */
package com.vallenix.android.business.moment.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as s88

internal class ExamTagJsonAdapter(moshi: Moshi) : JsonAdapter<ExamTag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Capacity 29 fits the 21-character prefix, the 7-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("ExamTag").append(')')
    }

    override fun fromJson(reader: JsonReader): ExamTag {
        var id = 0
        var name = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    // A missing name, or a null result from the adapter, leaves the empty string
                    // in place.
                    name = stringAdapter.fromJson(reader) ?: continue
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExamTag(
            id = id,
            name = name
        )
    }

    override fun toJson(writer: s88, value: ExamTag?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
