/*
 * Reads and writes UnknownTypeAnswer as a JSON object whose only key is "type", skipping any other
 * keys while reading.
 */
package com.vallenix.android.business.split.question.data.answer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Answer_UnknownTypeAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<Answer.UnknownTypeAnswer>() {
    /**
     * selectName returns 0 for "type" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("Answer.UnknownTypeAnswer").append(')')
        }

    /**
     * A missing "type" keeps the constructor's UNKNOWN_TYPE (0). {"type":999} gives an
     * UnknownTypeAnswer with type 999, and {"type":null} throws.
     */
    override fun fromJson(reader: JsonReader): Answer.UnknownTypeAnswer {
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A null value only fails when no earlier value was read.
                    val value = this.intAdapter.fromJson(reader)
                    if (value != null) {
                        type = value
                    } else if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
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
        // The answer is built only after the whole object is read, so duplicate keys settle first:
        // {"type":4,"type":null} ends with type 4.
        val result = Answer.UnknownTypeAnswer().apply {
            this.type = type ?: this.type
        }
        return result
    }

    /**
     * Null values are rejected rather than written, so callers that need null output must wrap
     * this adapter with nullSafe(). The output is always {"type":n}.
     */
    override fun toJson(writer: JsonWriter, value: Answer.UnknownTypeAnswer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.intAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
