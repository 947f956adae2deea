/*
 * Converts InterviewQAInfo to and from a JSON object with four keys. Each value is read through an
 * adapter for its declared type, and a field keeps its default when its key is absent. The nested
 * interviewQuiz object goes through the adapter that Moshi provides for InterviewQAQuiz, in both
 * directions. Writing emits the four keys in the fixed table order.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.android.module.im.common.message.data.FbIMCustomData.InterviewQAInfo
import com.vallenix.android.module.im.common.message.data.FbIMCustomData.InterviewQAInfo.InterviewQAQuiz
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_InterviewQAInfoJsonAdapter(moshi: Moshi) : JsonAdapter<InterviewQAInfo>() {
    /**
     * The order here fixes the indexes 0 to 3 that fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exerciseId", "status",
            "kePrefix", "interviewQuiz")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "exerciseId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "kePrefix")

    /**
     * The quiz adapter is looked up once, when this adapter is constructed, and is reused for
     * every call.
     */
    private val nullableInterviewQAQuizAdapter: JsonAdapter<InterviewQAQuiz?> =
            moshi.adapter(InterviewQAQuiz::class.java, emptySet(), "interviewQuiz")

    override fun toString(): String {
        return "GeneratedJsonAdapter(FbIMCustomData.InterviewQAInfo)"
    }

    override fun fromJson(reader: JsonReader): InterviewQAInfo {
        // Absent keys keep these defaults: {"status":2} yields exerciseId 0, status 2, kePrefix ""
        // and interviewQuiz null.
        var exerciseId: Long = 0L
        var status: Int = 0
        var kePrefix: String = ""
        var interviewQuiz: InterviewQAQuiz? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result from the adapter leaves the earlier value in place rather than
                    // overwriting it.
                    val _value = longAdapter.fromJson(reader)
                    if (_value != null) {
                        exerciseId = _value
                    }
                }
                1 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value != null) {
                        status = _value
                    }
                }
                2 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value != null) {
                        kePrefix = _value
                    }
                }
                // Unlike the other fields, a null here is stored, and a later duplicate key
                // replaces an earlier quiz.
                3 -> interviewQuiz = nullableInterviewQAQuizAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No key is required, so an empty object {} still builds an InterviewQAInfo.
        return InterviewQAInfo(
                exerciseId = exerciseId,
                status = status,
                kePrefix = kePrefix,
                interviewQuiz = interviewQuiz
        )
    }

    override fun toJson(writer: JsonWriter, value_: InterviewQAInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exerciseId")
        longAdapter.toJson(writer, value_.exerciseId)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("kePrefix")
        stringAdapter.toJson(writer, value_.kePrefix)
        writer.name("interviewQuiz")
        nullableInterviewQAQuizAdapter.toJson(writer, value_.interviewQuiz)
        writer.endObject()
    }
}
