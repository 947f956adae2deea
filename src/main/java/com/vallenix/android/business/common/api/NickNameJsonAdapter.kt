/*
 * Reads and writes NickName as a JSON object with one "nickName" string field, using a String
 * adapter taken from the Moshi instance passed in. Reading matches names against a prebuilt
 * options table, skips every other field, and falls back to an empty string when the field is
 * absent or null.
 */
package com.vallenix.android.business.common.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class NickNameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NickName>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nickName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "nickName")

    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("NickName").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): NickName {
        var nickName1: String = ""
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "nickName" and -1 for any other name without consuming it,
            // which is why skipName has to run before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> nickName1 = stringAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        return NickName(
            nickName = nickName1
        )
    }

    override fun toJson(writer: JsonWriter, value: NickName?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nickName")
        stringAdapter.toJson(writer, value.nickName)
        writer.endObject()
    }
}
