/*
 * Reads and writes ReportExam as a JSON object with the keys examId and name, passing each value
 * to a Moshi adapter for Long or String.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReportExamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportExam>() {

    private val options: JsonReader.Options = JsonReader.Options.of("examId", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "examId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * The capacity 32 is 21 prefix characters, 10 for ReportExam and one closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ReportExam").append(')')
    }

    override fun fromJson(reader: JsonReader): ReportExam {
        // These defaults cover missing keys, so an object without examId yields examId 0 and one
        // without name yields an empty name rather than an error.
        var examId = 0L
        var name = ""

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result reaches continue, which skips the assignment and keeps the earlier
                // value; otherwise a repeated key overwrites it.
                0 -> examId = longAdapter.fromJson(reader) ?: continue
                1 -> name = stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReportExam(
            examId = examId,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReportExam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("examId")
        longAdapter.toJson(writer, value_.examId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
