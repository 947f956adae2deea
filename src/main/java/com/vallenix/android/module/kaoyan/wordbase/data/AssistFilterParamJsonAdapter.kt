/*
 * Reads and writes AssistFilterParam as a JSON object with the integer keys "course", "year" and
 * "type", and one Int adapter from Moshi serves all three. fromJson walks the keys into nullable
 * locals and builds the object at the end, putting 0 in place of any absent key. For a non-null
 * value, toJson writes all three keys in that order.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AssistFilterParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssistFilterParam>() {
    /**
     * The positions 0, 1 and 2 that selectName returns map to course, year and type in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("course", "year", "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "course")

    override fun toString(): String {
        // 39 is the result length: 21 for the prefix, 17 for "AssistFilterParam" and 1 for the
        // closing parenthesis.
        val stringBuilder = StringBuilder(39)
        stringBuilder.append("GeneratedJsonAdapter(").append("AssistFilterParam").append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): AssistFilterParam {
        var course: Int? = null
        var year: Int? = null
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If a key repeats, the last non-null value wins. A null from the nested adapter
                // hits continue and keeps the earlier value.
                0 -> course = this.intAdapter.fromJson(reader) ?: continue
                1 -> year = this.intAdapter.fromJson(reader) ?: continue
                2 -> type = this.intAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // An unrecognized key has both its name and its value consumed, so the next
                    // hasNext and selectName start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AssistFilterParam(
            course = course ?: 0,
            year = year ?: 0,
            type = type ?: 0
        )
    }

    override fun toJson(writer: JsonWriter, value: AssistFilterParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("course")
        this.intAdapter.toJson(writer, value.course)
        writer.name("year")
        this.intAdapter.toJson(writer, value.year)
        writer.name("type")
        this.intAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
