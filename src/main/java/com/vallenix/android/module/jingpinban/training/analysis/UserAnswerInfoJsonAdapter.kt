/*
 * Converts UserAnswerInfo to and from a JSON object with five keys, handing each value to a Moshi
 * adapter obtained once in the constructor. The two Long fields share one adapter and the two Int
 * fields share another. Reading matches keys by index and keeps a default for any missing or null
 * number. Writing emits all five keys in a fixed order.
 */
package com.vallenix.android.module.jingpinban.training.analysis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserAnswerInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserAnswerInfo>() {

    /**
     * The position of each name here is the branch number in fromJson's when, so reordering or
     * inserting names must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "questionId",
        "questionIndex",
        "time",
        "flag",
        "answer"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java,
        emptySet(),
        "questionId"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "time"
    )

    private val nullableAnswerAdapter: JsonAdapter<UserAnswerInfo.Answer?> = moshi.adapter(
        UserAnswerInfo.Answer::class.java,
        emptySet(),
        "answer"
    )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UserAnswerInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): UserAnswerInfo {

        // Numbers start at zero so absent keys still yield a value, e.g. {"flag":3} reads as
        // questionId 0, questionIndex 0, time 0, flag 3, answer null.
        var questionId: Long? = 0L
        var questionIndex: Long? = 0L
        var time: Int? = 0
        var flag: Int? = 0
        var answer: UserAnswerInfo.Answer? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null makes the adapter return null and continue skips the assignment,
                    // so the field keeps its earlier value; with a repeated key the last non-null
                    // value wins.
                    questionId = longAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    questionIndex = longAdapter.fromJson(reader) ?: continue
                }
                2 -> {
                    time = intAdapter.fromJson(reader) ?: continue
                }
                3 -> {
                    flag = intAdapter.fromJson(reader) ?: continue
                }
                4 -> {
                    answer = nullableAnswerAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName gives -1 for names outside options; consuming both the name and
                    // its value keeps the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserAnswerInfo(
            questionId = questionId ?: 0L,
            questionIndex = questionIndex ?: 0L,
            time = time ?: 0,
            flag = flag ?: 0,
            answer = answer
        )
    }

    override fun toJson(writer: JsonWriter, info: UserAnswerInfo?) {
        // A null object is refused rather than written as JSON null.
        if (info == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("questionId")
        longAdapter.toJson(writer, info.questionId)

        writer.name("questionIndex")
        longAdapter.toJson(writer, info.questionIndex)

        writer.name("time")
        intAdapter.toJson(writer, info.time)

        writer.name("flag")
        intAdapter.toJson(writer, info.flag)

        writer.name("answer")
        nullableAnswerAdapter.toJson(writer, info.answer)

        writer.endObject()
    }

}
