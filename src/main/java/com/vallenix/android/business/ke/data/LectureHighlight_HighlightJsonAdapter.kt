/*
 * Reads and writes a Highlight as a JSON object with int keys start and end, both through one
 * boxed Int adapter from Moshi. fromJson skips unknown keys and leaves a field at 0 when its key
 * is missing or the adapter yields null. toJson writes both keys in a fixed order and rejects a
 * null Highlight.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class LectureHighlight_HighlightJsonAdapter(moshi: Moshi) : JsonAdapter<LectureHighlight.Highlight>() {
 
    private val options: JsonReader.Options = JsonReader.Options.of("start", "end")
 
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "start")
 
    /**
     * Capacity 48 matches the text length: 21 for the prefix, 26 for the nested class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("LectureHighlight.Highlight").append(')')
    }
 
    override fun fromJson(reader: JsonReader): LectureHighlight.Highlight {
        var start: Int = 0
        var end: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is start and 1 is end, following the order given to Options.of.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val `value` = intAdapter.fromJson(reader)
                    if (`value` != null) {
                        start = `value`
                    }
                }
                1 -> {
                    val `value` = intAdapter.fromJson(reader)
                    if (`value` != null) {
                        end = `value`
                    }
                }
            }
        }
        reader.endObject()
        // For example, {"end":5} gives Highlight(start = 0, end = 5).
        return LectureHighlight.Highlight(
                start = start,
                end = end
        )
    }
 
    override fun toJson(writer: JsonWriter, value: LectureHighlight.Highlight?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
 
        writer.beginObject()
        writer.name("start")
        intAdapter.toJson(writer, value.start)
        writer.name("end")
        intAdapter.toJson(writer, value.end)
        writer.endObject()
    }
}
