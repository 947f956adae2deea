/*
 * Reads and writes SmartpenUserAnswer as a JSON object with a single data field. The nested value
 * is passed to the Moshi adapter that the given Moshi returns for UserAnswer.
 */
package com.vallenix.android.exercise.objective.exercise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class SmartpenUserAnswerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmartpenUserAnswer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableUserAnswerAdapter: JsonAdapter<UserAnswer?> =
        moshi.adapter<UserAnswer?>(UserAnswer::class.java, emptySet(), "data")

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("SmartpenUserAnswer").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SmartpenUserAnswer {
        var dataSet = false
        var data: UserAnswer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for data and -1 for any other key. For other keys, both the
            // name and the value are skipped, so extra fields do not stop parsing.
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableUserAnswerAdapter.fromJson(reader)
                    dataSet = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SmartpenUserAnswer().apply {
            // The flag separates an absent key from an explicit null. In both cases data ends up
            // null, because that is the field's default.
            if (dataSet) {
                this.data = data
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SmartpenUserAnswer?) {
        // A null value is refused rather than written, as the exception message says, unless the
        // adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableUserAnswerAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
