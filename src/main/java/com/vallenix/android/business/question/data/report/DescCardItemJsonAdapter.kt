/*
 * Converts DescCardItem to and from a JSON object with title and desc keys, both handled by one
 * shared String adapter. Reading accepts missing, null and unknown keys, while writing always
 * emits both keys. nodeType is neither read nor written; it comes from the constructor.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DescCardItemJsonAdapter(moshi: Moshi) : JsonAdapter<DescCardItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "desc")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DescCardItem").append(')') }

    override fun fromJson(reader: JsonReader): DescCardItem {
        // Both fields default to empty strings, so an empty object {} yields a DescCardItem with
        // an empty title and desc.
        var title: String = ""
        var desc: String = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null keeps the current value, and a repeated key with a non-null value
                // replaces the earlier one.
                0 -> title = stringAdapter.fromJson(reader) ?: title
                1 -> desc = stringAdapter.fromJson(reader) ?: desc
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DescCardItem(
            title = title,
            desc = desc
        )
    }

    override fun toJson(writer: JsonWriter, value_: DescCardItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.endObject()
    }
}
