/*
 * Moshi adapter for UserAnswer. fromJson walks the object's keys, reads answer as a nullable
 * string and questionId as a long, and skips any other key. It then builds a UserAnswer that keeps
 * its defaults for missing keys. toJson always writes both fields.
 */
package com.vallenix.android.exercise.objective.exercise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class UserAnswerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserAnswer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("answer", "questionId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "answer")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "questionId")

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("UserAnswer").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UserAnswer {
        var answerSet = false
        var answer: String? = null
        // Held as a nullable Long so that "no value read yet" can be told apart from a read value.
        // If the key never appears, the field keeps its default of 0.
        var questionId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    answer = nullableStringAdapter.fromJson(reader)
                    answerSet = true
                }

                1 -> {
                    val _tmp = longAdapter.fromJson(reader)
                    // When the adapter yields null, {"questionId":7,"questionId":null} keeps 7,
                    // while {"questionId":null} throws. A later non-null value always overwrites
                    // an earlier one.
                    if (_tmp == null) {
                        // A null value only fails when no earlier value was read
                        if (questionId == null) {
                            throw Util.unexpectedNull(
                                "questionId", "questionId", reader
                            )
                        }
                    } else {
                        questionId = _tmp
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserAnswer().apply {
            // answer is assigned only when its key appeared. An explicit null and a missing key
            // therefore both leave it null.
            if (answerSet) {
                this.answer = answer
            }
            this.questionId = questionId ?: this.questionId
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserAnswer?) {
        if (value_ == null) {
            // As in the SmartpenUserAnswer adapter, a null value is refused instead of written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer")
        nullableStringAdapter.toJson(writer, value_.answer)
        writer.name("questionId")
        longAdapter.toJson(writer, value_.questionId)
        writer.endObject()
    }
}
