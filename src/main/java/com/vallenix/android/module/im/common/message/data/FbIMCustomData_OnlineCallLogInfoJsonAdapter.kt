/*
 * Reads and writes FbIMCustomData.OnlineCallLogInfo as a JSON object with one string key,
 * statusContent. The string adapter it uses is fetched once from Moshi in init. fromJson keeps
 * only that key and skips the rest, and toJson names it on every call.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_OnlineCallLogInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FbIMCustomData.OnlineCallLogInfo>() {
    private val options: JsonReader.Options

    private val nullableStringAdapter: JsonAdapter<String?>

    override fun toString(): String {
        // 54 equals the result's length: 21 for the prefix, 32 for the class name and 1 for ')'.
        val stringBuilder = StringBuilder(54)
        stringBuilder
            .append("GeneratedJsonAdapter(")
            .append("FbIMCustomData.OnlineCallLogInfo")
            .append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): FbIMCustomData.OnlineCallLogInfo {
        // Stays null when the key is missing, so {} and {"other":1} both give
        // OnlineCallLogInfo(null).
        var statusContent: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated statusContent key overwrites the earlier one, so the last occurrence
                // wins.
                0 -> statusContent = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FbIMCustomData.OnlineCallLogInfo(statusContent)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FbIMCustomData.OnlineCallLogInfo?,
    ) {
        // Passing null throws. Callers that may hold null need the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusContent")
        nullableStringAdapter.toJson(writer, value_.statusContent)
        writer.endObject()
    }

    init {
        // The single name gets index 0, which is the only non-skip branch in fromJson.
        val options = JsonReader.Options.of("statusContent")
        this.options = options
        val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "statusContent")
        this.nullableStringAdapter = nullableStringAdapter
    }
}
