/*
 * Reads and writes AssistReport as a three-key JSON object through Moshi. It uses one boolean, one
 * long and one string adapter, each taken once from the Moshi passed to the constructor. fromJson
 * tolerates unknown and missing keys, and toJson always emits exists, id and url in that order.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AssistReportJsonAdapter(moshi: Moshi) : JsonAdapter<AssistReport>() {
    private val options: JsonReader.Options = JsonReader.Options.of("exists", "id", "url")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "exists")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    public override fun toString(): String {
        // 34 equals the 21-character prefix plus 12 for AssistReport plus the closing parenthesis.
        val s = StringBuilder(34)
        s.append("GeneratedJsonAdapter(").append("AssistReport").append(')')
        return s.toString()
    }

    override fun fromJson(reader: JsonReader): AssistReport {
        var exists: Boolean? = null
        var id: Long? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext())
            when (reader.selectName(options)) {
                0 -> exists = booleanAdapter.fromJson(reader) ?: continue
                1 -> id = longAdapter.fromJson(reader) ?: continue
                2 -> url = stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so that the reader lands on the
                    // next key.
                    reader.skipValue()
                }
            }
        reader.endObject()
        // An empty object {} gives exists false, id 0 and an empty url.
        return AssistReport(exists = exists ?: false,id = id ?: 0L, url = url ?: "")
    }

    override fun toJson(writer: JsonWriter, value_: AssistReport?) {
        // Writing a null value throws instead of emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exists")
        booleanAdapter.toJson(writer, value_.exists)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
