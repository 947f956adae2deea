/*
 * Maps an InterviewQAQuiz to and from a flat JSON object holding four long numbers, an optional
 * title and a question count. fromJson matches each key to its index in the name table, gathers
 * the values and then calls the constructor once. toJson writes the same six keys in the same
 * order.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.android.module.im.common.message.data.FbIMCustomData.InterviewQAInfo.InterviewQAQuiz
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_InterviewQAInfo_InterviewQAQuizJsonAdapter(moshi: Moshi) :
        JsonAdapter<InterviewQAQuiz>() {
    /**
     * Indexes 0 to 5 follow this order, and branches 0 to 3 all use the long adapter, so swapping
     * two time names here would silently swap those fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "endTime",
            "examTimeMils", "startTime", "title", "totalQuestionNum")

    /**
     * Shared by id, endTime, examTimeMils and startTime.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "totalQuestionNum")

    override fun toString(): String {
        return "GeneratedJsonAdapter(FbIMCustomData.InterviewQAInfo.InterviewQAQuiz)"
    }

    override fun fromJson(reader: JsonReader): InterviewQAQuiz {
        // Each number defaults to 0 when its key is missing: {"id":7,"title":"Mock"} gives id 7,
        // endTime 0, examTimeMils 0, startTime 0, title "Mock" and totalQuestionNum 0.
        var id: Long = 0L
        var endTime: Long = 0L
        var examTimeMils: Long = 0L
        var startTime: Long = 0L
        var title: String? = null
        var totalQuestionNum: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key such as "score" is skipped together with its value, so extra
                    // fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Only a non-null result replaces the default or a value from an earlier
                    // duplicate key.
                    val _value = longAdapter.fromJson(reader)
                    if (_value != null) {
                        id = _value
                    }
                }
                1 -> {
                    val _value = longAdapter.fromJson(reader)
                    if (_value != null) {
                        endTime = _value
                    }
                }
                2 -> {
                    val _value = longAdapter.fromJson(reader)
                    if (_value != null) {
                        examTimeMils = _value
                    }
                }
                3 -> {
                    val _value = longAdapter.fromJson(reader)
                    if (_value != null) {
                        startTime = _value
                    }
                }
                // The title is assigned directly, so an explicit null clears a title set by an
                // earlier duplicate key.
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value != null) {
                        totalQuestionNum = _value
                    }
                }
            }
        }
        reader.endObject()
        // No key is required; the constructor receives every field even when the object was empty.
        return InterviewQAQuiz(
                id = id,
                endTime = endTime,
                examTimeMils = examTimeMils,
                startTime = startTime,
                title = title,
                totalQuestionNum = totalQuestionNum
        )
    }

    override fun toJson(writer: JsonWriter, value_: InterviewQAQuiz?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Times are written as the raw long values held by the object, with no unit conversion.
        longAdapter.toJson(writer, value_.id)
        writer.name("endTime")
        longAdapter.toJson(writer, value_.endTime)
        writer.name("examTimeMils")
        longAdapter.toJson(writer, value_.examTimeMils)
        writer.name("startTime")
        longAdapter.toJson(writer, value_.startTime)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("totalQuestionNum")
        intAdapter.toJson(writer, value_.totalQuestionNum)
        writer.endObject()
    }
}
