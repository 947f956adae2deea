/*
 * Maps Highlight to a JSON object with the keys "s", "start", "e" and "end", which hold the four
 * raw integer fields; "start" and "end" go to startString and endString. One shared Int adapter
 * handles every key. Reading leaves any absent key at 0, and that lets the start and end getters
 * fall back to the other field.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HighlightJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Highlight>() {
    /**
     * selectName returns indexes 0 to 3 in this order, and they match the four when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("s", "start", "e", "end")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "s")

    override fun toString(): String {
        // 31 is the result length: 21 for the prefix, 9 for "Highlight" and 1 for the closing
        // parenthesis.
        val stringBuilder = StringBuilder(31)
        stringBuilder.append("GeneratedJsonAdapter(").append("Highlight").append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): Highlight {
        var s: Int? = null
        var start: Int? = null
        var e: Int? = null
        var end: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> s = this.intAdapter.fromJson(reader) ?: continue
                1 -> start = this.intAdapter.fromJson(reader) ?: continue
                2 -> e = this.intAdapter.fromJson(reader) ?: continue
                3 -> end = this.intAdapter.fromJson(reader) ?: continue
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"start": 3, "end": 8} leaves s and e at 0, so the result's start getter gives
        // 3 and its end getter gives 8.
        return Highlight(
            s ?: 0,
            start ?: 0,
            e ?: 0,
            end ?: 0
        )
    }

    /**
     * Only the raw fields are written, not the derived start and end, so reading the output back
     * gives the same four values.
     */
    override fun toJson(writer: JsonWriter, value: Highlight?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("s")
        this.intAdapter.toJson(writer, value.s)
        writer.name("start")
        this.intAdapter.toJson(writer, value.startString)
        writer.name("e")
        this.intAdapter.toJson(writer, value.e)
        writer.name("end")
        this.intAdapter.toJson(writer, value.endString)
        writer.endObject()
    }
}
