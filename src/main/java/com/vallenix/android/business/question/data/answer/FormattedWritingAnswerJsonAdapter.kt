/*
 * Maps FormattedWritingAnswer to and from a JSON object holding blanks and type. Reading builds
 * the object with its no-argument constructor and then overwrites only the fields the JSON
 * supplied, so anything absent keeps the value that construction set. Writing always emits both
 * keys.
 */
package com.vallenix.android.business.question.data.answer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FormattedWritingAnswerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FormattedWritingAnswer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("blanks", "type")

    private val nullableArrayOfNullableStringAdapter: JsonAdapter<Array<String?>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "blanks")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(FormattedWritingAnswer)"

    override fun fromJson(reader: JsonReader): FormattedWritingAnswer {
        reader.beginObject()
        var blanks: Array<String?>? = null
        // Tracks presence separately from the value, so an explicit "blanks": null still replaces
        // the field, while a missing key leaves it untouched.
        var hasBlanks: Boolean = false
        var type: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    blanks = nullableArrayOfNullableStringAdapter.fromJson(reader)
                    hasBlanks = true
                }
                1 -> {
                    val _result = intAdapter.fromJson(reader)
                    // A null type is rejected only when no earlier type entry was read; after one
                    // has been read, a later null is ignored and the previous value stands.
                    if (_result == null && type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    if (_result != null) {
                        type = _result
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST") val result = FormattedWritingAnswer()
        if (hasBlanks) {
            result.blanks = blanks
        }
        // Falls back to the type the object already carries when the JSON had no type key.
        result.type = type ?: result.type
        return result
    }

    override fun toJson(writer: JsonWriter, value: FormattedWritingAnswer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blanks")
        nullableArrayOfNullableStringAdapter.toJson(writer, value.blanks)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
