/*
 * Maps UnknownMsg to and from a JSON object that carries one string under "message". fromJson
 * reads that string with a non-null String adapter and skips all other keys. toJson writes only
 * that key back, so a round trip drops any extra keys the input had.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_UnknownMsgJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FbIMCustomData.UnknownMsg>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("FbIMCustomData.UnknownMsg")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FbIMCustomData.UnknownMsg {
        // A missing "message" key leaves this empty starting value rather than failing.
        var message: String = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the adapter returns null, continue moves on to the next key and message keeps
                // its current value, which is empty unless an earlier "message" set it.
                0 -> message = stringAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        return FbIMCustomData.UnknownMsg(
                message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: FbIMCustomData.UnknownMsg?) {
        // Null input throws; callers needing null output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
