/*
 * Converts a SystemTip.RichTextElem to and from a JSON object with the keys "type", "color" and
 * "content". fromJson fills local variables from keys in any order, then builds one element, while
 * toJson writes all three keys in a fixed order. Both methods share the options table and the two
 * string adapters, which are fetched once in the constructor.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_SystemTip_RichTextElemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FbIMCustomData.SystemTip.RichTextElem>() {
    /**
     * selectName returns 0, 1 or 2 in this order, so the list must stay in step with the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "color", "content")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "color")

    /**
     * The capacity 59 is the exact length of the text: a 21-character prefix, the 37-character
     * type name and one closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("FbIMCustomData.SystemTip.RichTextElem")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FbIMCustomData.SystemTip.RichTextElem {
        // type starts empty, so an input with no "type" key still yields an element.
        var type: String = ""
        var color: String? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last "color" wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the adapter returns null, continue moves on to the next key and type keeps
                // its current value.
                0 -> type = stringAdapter.fromJson(reader) ?: continue
                1 -> color = nullableStringAdapter.fromJson(reader)
                2 -> content = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FbIMCustomData.SystemTip.RichTextElem(
                type = type,
                color = color,
                content = content
        )
    }

    override fun toJson(writer: JsonWriter, value_: FbIMCustomData.SystemTip.RichTextElem?) {
        // Null input is refused here, so callers that must write null need the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
