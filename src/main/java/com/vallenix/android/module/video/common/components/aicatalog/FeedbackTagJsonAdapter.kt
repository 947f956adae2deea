/*
 * Converts FeedbackTag to and from a JSON object with the keys id and name, using Moshi's Int and
 * String adapters for the values.
 */
package com.vallenix.android.module.video.common.components.aicatalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as s88

class FeedbackTagJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackTag>() {
    /**
     * The order of the options sets the indexes that selectName returns, 0 for id and 1 for name,
     * which the cases in fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FeedbackTag").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedbackTag {
        var id: Int = 0
        reader.beginObject()
        var name: String = ""
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value hits continue and keeps the initial value. A missing key does the
                // same, so neither causes an error.
                0 -> id = intAdapter.fromJson(reader) ?: continue
                1 -> name = stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeedbackTag(
                id,
                name
        )
    }

    override fun toJson(writer: s88, value_: FeedbackTag?) {
        // Null is rejected here; use nullSafe() to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
