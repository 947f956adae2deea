/*
 * Converts a GroupNoticeRequest to and from a JSON object with the keys editor, content and top.
 * fromJson walks the object's keys and matches each one to an index in `options`; a key that is
 * missing, or whose adapter returns null, keeps its default of an empty string or false. Unknown
 * keys are skipped. toJson always writes all three keys in a fixed order and rejects a null value.
 */
package com.vallenix.android.im.group.notice.modify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GroupNoticeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GroupNoticeRequest>() {
    /**
     * The order of these names gives the indices 0, 1 and 2 that the `when` in fromJson uses.
     */
    private val options = JsonReader.Options.of("editor", "content", "top")
    /**
     * The same String adapter serves both the editor field and the content field.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "editor")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "top")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GroupNoticeRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): GroupNoticeRequest {
        var editor: String = ""
        var content: String = ""
        var top: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in `options`, or -1 for any other
            // key.
            when (reader.selectName(options)) {
                0 -> {
                    // If the adapter returns null, `continue` skips the assignment, so the field
                    // keeps its default value.
                    editor = stringAdapter.fromJson(reader)
                        ?: continue
                }

                1 -> {
                    content = stringAdapter.fromJson(reader)
                        ?: continue
                }

                2 -> {
                    top = booleanAdapter.fromJson(reader)
                        ?: continue
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop ends when the object has no more names; the object is closed before the result
        // is built from the collected values.
        reader.endObject()
        return GroupNoticeRequest(editor, content, top)
    }

    override fun toJson(writer: JsonWriter, value_: GroupNoticeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, in the same order as `options`.
        writer.beginObject()
        writer.name("editor")
        stringAdapter.toJson(writer, value_.editor)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("top")
        booleanAdapter.toJson(writer, value_.top)
        writer.endObject()
    }
}
