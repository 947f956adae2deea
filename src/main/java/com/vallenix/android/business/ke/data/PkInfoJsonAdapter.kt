/*
 * Converts PkInfo to and from a JSON object with the keys title, questionCount and seq. Reading
 * matches each key against a fixed option table, fills local defaults and builds the object only
 * after the object closes. Writing emits all three keys in the same order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PkInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PkInfo>() {
    /**
     * selectName returns the position of a key in this list, so the when branches 0, 1 and 2
     * depend on this order.
     */
    private val options = JsonReader.Options.of("title", "questionCount", "seq")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "questionCount")

    override fun fromJson(reader: JsonReader): PkInfo {
        reader.beginObject()
        // Keys absent from the JSON keep these defaults, so an empty object {} yields PkInfo("",
        // 0, 0).
        var title = ""
        var questionCount = 0
        var seq = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the adapter returns null, continue moves on to the next key and the current
                // default stays.
                0 -> title = stringAdapter.fromJson(reader) ?: continue
                1 -> questionCount = intAdapter.fromJson(reader) ?: continue
                2 -> seq = intAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PkInfo(title = title, questionCount = questionCount, seq = seq)
    }

    override fun toJson(writer: JsonWriter, value_: PkInfo?) {
        // Null input is rejected; callers that need nullable values wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("questionCount")
        intAdapter.toJson(writer, value_.questionCount)
        writer.name("seq")
        intAdapter.toJson(writer, value_.seq)
        writer.endObject()
    }

    /**
     * Capacity 28 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 6
     * for "PkInfo" and 1 for ')'.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("PkInfo").append(')')
    }
}
