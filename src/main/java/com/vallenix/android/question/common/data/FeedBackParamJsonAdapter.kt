/*
 * Converts FeedBackParam to and from a JSON object of ten named fields. It shares one Moshi
 * adapter per value type across fields: the String adapter serves coursePrefix and
 * feedbackContent, the Int adapter four fields, the Long adapter three, and a separate nullable
 * String adapter serves checkContent. fromJson starts every field at a default and overwrites it
 * as matching keys arrive in any order. It skips unknown keys and builds the object after the
 * closing brace is consumed. toJson writes all ten keys in declaration order, under the same names
 * the reader expects, so its output reads back.
 */
package com.vallenix.android.question.common.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class FeedBackParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedBackParam>() {

    /**
     * Positions 0 to 9 are the indices selectName returns, and each must line up with its branch
     * in fromJson. Reordering one without the other puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "coursePrefix", "userId", "examId", "questionId", "checkContent", "moduleType", "sheetType",
        "feedbackType", "feedbackContent", "updateTime"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "coursePrefix"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "userId"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(), "examId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "checkContent"
    )

    override fun toString(): String {
        // 35 is the label length: 21 prefix characters, 13 for FeedBackParam and 1 for the closing
        // parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("FeedBackParam").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FeedBackParam {
        // Absent keys keep these defaults, so an empty object {} yields empty strings, zeros and a
        // null checkContent.
        var coursePrefix = ""
        var userId = 0
        var examId = 0L
        var questionId = 0L
        var checkContent: String? = null
        var moduleType = 0
        var sheetType = 0
        var feedbackType = 0
        var feedbackContent = ""
        var updateTime = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null result moves on to the next key via continue, leaving the field's earlier
                // value in place.
                0 -> coursePrefix = stringAdapter.fromJson(reader) ?: continue
                1 -> userId = intAdapter.fromJson(reader) ?: continue
                2 -> examId = longAdapter.fromJson(reader) ?: continue
                3 -> questionId = longAdapter.fromJson(reader) ?: continue
                // There is no continue here, so an explicit null clears checkContent, even after
                // an earlier non-null value for the same key.
                4 -> checkContent = nullableStringAdapter.fromJson(reader)
                5 -> moduleType = intAdapter.fromJson(reader) ?: continue
                6 -> sheetType = intAdapter.fromJson(reader) ?: continue
                7 -> feedbackType = intAdapter.fromJson(reader) ?: continue
                8 -> feedbackContent = stringAdapter.fromJson(reader) ?: continue
                9 -> updateTime = longAdapter.fromJson(reader) ?: continue
                else -> Unit
            }
        }
        reader.endObject()
        return FeedBackParam(
            coursePrefix = coursePrefix,
            userId = userId,
            examId = examId,
            questionId = questionId,
            checkContent = checkContent,
            moduleType = moduleType,
            sheetType = sheetType,
            feedbackType = feedbackType,
            feedbackContent = feedbackContent,
            updateTime = updateTime,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FeedBackParam?
    ) {
        // Throws NullPointerException for a null value. Wrap this adapter with nullSafe() to allow
        // nulls.
        val value = Objects.requireNonNull<FeedBackParam>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("coursePrefix")
        stringAdapter.toJson(writer, value.coursePrefix)
        writer.name("userId")
        intAdapter.toJson(writer, value.userId)
        writer.name("examId")
        longAdapter.toJson(writer, value.examId)
        writer.name("questionId")
        longAdapter.toJson(writer, value.questionId)
        writer.name("checkContent")
        nullableStringAdapter.toJson(writer, value.checkContent)
        writer.name("moduleType")
        intAdapter.toJson(writer, value.moduleType)
        writer.name("sheetType")
        intAdapter.toJson(writer, value.sheetType)
        writer.name("feedbackType")
        intAdapter.toJson(writer, value.feedbackType)
        writer.name("feedbackContent")
        stringAdapter.toJson(writer, value.feedbackContent)
        writer.name("updateTime")
        longAdapter.toJson(writer, value.updateTime)
        writer.endObject()
    }
}
