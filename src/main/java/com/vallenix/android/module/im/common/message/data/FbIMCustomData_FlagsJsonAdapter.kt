/*
 * Reads and writes Flags as a JSON object holding one integer, messageForward, through an Int
 * adapter resolved from Moshi at construction.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_FlagsJsonAdapter(moshi: Moshi) : JsonAdapter<FbIMCustomData.Flags>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messageForward")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "messageForward")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("FbIMCustomData.Flags").append(')') }

    override fun fromJson(reader: JsonReader): FbIMCustomData.Flags {
        var messageForward: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // Only messageForward matches index 0. A missing key, or a null from the adapter,
            // leaves the current value, which is 0 unless set earlier, so {} and {"other":true}
            // both give messageForward 0.
            0 -> messageForward = intAdapter.fromJson(reader) ?: messageForward
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return FbIMCustomData.Flags(
            messageForward = messageForward
        )
    }

    override fun toJson(writer: JsonWriter, flags: FbIMCustomData.Flags?) {
        // A null flags value throws before any output; otherwise exactly one key is written.
        if (flags == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageForward")
        intAdapter.toJson(writer, flags.messageForward)
        writer.endObject()
    }
}
