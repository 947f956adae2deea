/*
 * Converts FbIMCustomData.One2OnePromptInfo to and from a JSON object with four keys, using Moshi.
 * The init block builds the key table and fetches a string adapter and a boolean adapter from the
 * given Moshi, and fromJson and toJson reuse those fields on every call. Reading matches each
 * incoming name against the table by its index. Writing names all four keys in a fixed order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_One2OnePromptInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FbIMCustomData.One2OnePromptInfo>() {
    /**
     * Each name's position in this table is its branch number in fromJson's when. Reordering the
     * names in Options.of without renumbering the branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options

    private val nullableStringAdapter: JsonAdapter<String?>

    private val booleanAdapter: JsonAdapter<Boolean>

    override fun toString(): String {
        // Capacity 54 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 32
        // for the class name and 1 for the closing parenthesis.
        val stringBuilder = StringBuilder(54)
        stringBuilder
            .append("GeneratedJsonAdapter(")
            .append("FbIMCustomData.One2OnePromptInfo")
            .append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): FbIMCustomData.One2OnePromptInfo {
        var content: String? = null
        var jumpContent: String? = null
        var jumpUrl: String? = null
        // Keys absent from the input keep these defaults, so an empty object {} yields null, null,
        // null and false.
        var senderNeedDisplay = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside the table give -1. Both the name and its value are skipped, so
                    // unknown keys never stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> content = nullableStringAdapter.fromJson(reader)
                1 -> jumpContent = nullableStringAdapter.fromJson(reader)
                2 -> jumpUrl = nullableStringAdapter.fromJson(reader)
                3 -> {
                    // If the adapter yields null, the earlier value is kept instead of being
                    // overwritten.
                    senderNeedDisplay = booleanAdapter.fromJson(reader) ?: senderNeedDisplay
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must follow the constructor's parameter
        // order.
        return FbIMCustomData.One2OnePromptInfo(content, jumpContent, jumpUrl, senderNeedDisplay)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FbIMCustomData.One2OnePromptInfo?,
    ) {
        // Throws before anything is written. Callers holding a possibly null value need the
        // nullSafe() wrapper that the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("jumpContent")
        nullableStringAdapter.toJson(writer, value_.jumpContent)
        writer.name("jumpUrl")
        nullableStringAdapter.toJson(writer, value_.jumpUrl)
        writer.name("senderNeedDisplay")
        booleanAdapter.toJson(writer, value_.senderNeedDisplay)
        writer.endObject()
    }

    init {
        val options = JsonReader.Options.of("content", "jumpContent", "jumpUrl", "senderNeedDisplay")
        this.options = options
        // This adapter was requested under the name "content" but serves all three string keys.
        val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "content")
        this.nullableStringAdapter = nullableStringAdapter
        val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "senderNeedDisplay")
        this.booleanAdapter = booleanAdapter
    }
}
