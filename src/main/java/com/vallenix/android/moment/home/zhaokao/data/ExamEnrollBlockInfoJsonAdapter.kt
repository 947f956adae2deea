/*
 * Converts ExamEnrollBlockInfo to and from a JSON object through Moshi. fromJson collects the six
 * keys in any order into locals, skips unknown ones, and constructs the object once the JSON
 * object is closed. toJson writes all six keys in table order. Five fields are nullable text and
 * share one string delegate; only id is numeric, and it falls back to 0 when absent.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExamEnrollBlockInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExamEnrollBlockInfo>() {
    /**
     * Each key's position is its branch number in fromJson, so "id" must stay at index 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data",
    "dataSuffix", "id", "name", "otherContent", "tagContent")

    /**
     * Serves data, dataSuffix, name, otherContent and tagContent alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ExamEnrollBlockInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ExamEnrollBlockInfo {
        var data: String? = null
        var dataSuffix: String? = null
        var id: Int = 0
        var name: String? = null
        var otherContent: String? = null
        var tagContent: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableStringAdapter.fromJson(reader)
                1 -> dataSuffix = nullableStringAdapter.fromJson(reader)
                // A null from the delegate keeps the current id rather than clearing it.
                2 -> id = intAdapter.fromJson(reader) ?: id
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> otherContent = nullableStringAdapter.fromJson(reader)
                5 -> tagContent = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown value so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any string key that never appeared is passed as null.
        return ExamEnrollBlockInfo(
            data = data,
            dataSuffix = dataSuffix,
            id = id,
            name = name,
            otherContent = otherContent,
            tagContent = tagContent
        )
    }

    /**
     * Nulls inside the object are written through the string delegate, but a null object itself
     * throws.
     */
    override fun toJson(writer: JsonWriter, value_: ExamEnrollBlockInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableStringAdapter.toJson(writer, value_.data)
        writer.name("dataSuffix")
        nullableStringAdapter.toJson(writer, value_.dataSuffix)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("otherContent")
        nullableStringAdapter.toJson(writer, value_.otherContent)
        writer.name("tagContent")
        nullableStringAdapter.toJson(writer, value_.tagContent)
        writer.endObject()
    }
}
