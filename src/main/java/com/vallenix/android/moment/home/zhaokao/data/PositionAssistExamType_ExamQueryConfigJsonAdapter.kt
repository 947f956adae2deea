/*
 * Converts PositionAssistExamType.ExamQueryConfig to and from a JSON object with six keys. Keys
 * are matched by index against the options table, so each case number in fromJson is that key's
 * position there. One Int adapter serves examType and status, and one Boolean adapter serves the
 * three show flags. Values are collected into locals and copied onto a fresh instance only after
 * endObject, so an exception midway yields no partly filled object.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PositionAssistExamType_ExamQueryConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PositionAssistExamType.ExamQueryConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("examType", "name",
        "showProvince",
        "showReport", "showYear", "status")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "examType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "showProvince")

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("PositionAssistExamType.ExamQueryConfig")
          .append(')') }

    override fun fromJson(reader: JsonReader): PositionAssistExamType.ExamQueryConfig {
        var examType: Int? = null
        // Starts as the empty string rather than null because the target property is a non-null
        // lateinit String, so a missing or null name ends up as the empty string.
        var name: String = ""
        var showProvince: Boolean? = null
        var showReport: Boolean? = null
        var showYear: Boolean? = null
        var status: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The same rule holds for every Int and Boolean case below: a JSON null reuses the
                // value from an earlier duplicate key if there was one, and otherwise throws a
                // JsonDataException naming the field.
                0 -> examType = intAdapter.fromJson(reader) ?: examType ?: throw Util.unexpectedNull("examType",
                        "examType", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: continue
                2 -> showProvince = booleanAdapter.fromJson(reader) ?: showProvince ?: throw Util.unexpectedNull("showProvince",
                        "showProvince", reader)
                3 -> showReport = booleanAdapter.fromJson(reader) ?: showReport ?: throw Util.unexpectedNull("showReport",
                        "showReport", reader)
                4 -> showYear = booleanAdapter.fromJson(reader) ?: showYear ?: throw Util.unexpectedNull("showYear",
                        "showYear", reader)
                5 -> status = intAdapter.fromJson(reader) ?: status ?: throw Util.unexpectedNull("status", "status",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input leave the instance defaults, for example 0 for examType and
        // status and false for the show flags, while name is always overwritten.
        return PositionAssistExamType.ExamQueryConfig().also {
            it.examType = examType ?: it.examType
            it.name = name
            it.showProvince = showProvince ?: it.showProvince
            it.showReport = showReport ?: it.showReport
            it.showYear = showYear ?: it.showYear
            it.status = status ?: it.status
        }
    }

    override fun toJson(writer: JsonWriter, value: PositionAssistExamType.ExamQueryConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all six keys every time, in the same order as the options table.
        writer.beginObject()
        writer.name("examType")
        intAdapter.toJson(writer, value.examType)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("showProvince")
        booleanAdapter.toJson(writer, value.showProvince)
        writer.name("showReport")
        booleanAdapter.toJson(writer, value.showReport)
        writer.name("showYear")
        booleanAdapter.toJson(writer, value.showYear)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
