/*
 * Converts PositionAssistExam to and from a JSON object with examId and name keys, using Long and
 * String adapters that Moshi supplies once at construction. Unknown keys are skipped, and the
 * object is built only after the whole JSON object has been read.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PositionAssistExamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PositionAssistExam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("examId", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "examId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PositionAssistExam").append(')') }

    override fun fromJson(reader: JsonReader): PositionAssistExam {
        var examId: Long? = null
        var name: String = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null keeps an examId already read under an earlier duplicate key and
                // otherwise throws; a missing key leaves the instance's own default.
                0 -> examId = longAdapter.fromJson(reader) ?: examId ?: throw Util.unexpectedNull("examId",
                        "examId", reader)
                // A null name is ignored, so name keeps the earlier value or the empty string.
                1 -> name = stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PositionAssistExam().also {
            it.examId = examId ?: it.examId
            it.name = name
        }
    }

    override fun toJson(writer: JsonWriter, value: PositionAssistExam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("examId")
        // Fields are always written in the fixed order examId, then name.
        longAdapter.toJson(writer, value.examId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
