/*
 * Converts ScholarshipReceiveResult to and from a JSON object with the keys needShare,
 * receiveResultText and sharePicUrl. It takes its value adapters from the Moshi instance once, at
 * construction. fromJson matches each key by its index in the options table and builds the result
 * after the object is closed. toJson writes the three keys in a fixed order.
 */
package com.vallenix.android.module.jingpinban.scholarship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as s88

class ScholarshipReceiveResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScholarshipReceiveResult>() {
    /**
     * The indexes 0, 1 and 2 that selectName returns follow this order, so the when branches in
     * fromJson must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "needShare",
        "receiveResultText",
        "sharePicUrl"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.javaPrimitiveType, emptySet(), "needShare")

    /**
     * This single adapter serves both string fields, receiveResultText and sharePicUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "receiveResultText")

    override fun toString(): String = "GeneratedJsonAdapter(${"ScholarshipReceiveResult"})"

    override fun fromJson(reader: JsonReader): ScholarshipReceiveResult {
        var needShare: Boolean = false
        var receiveResultText: String? = null
        var sharePicUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the adapter yields null, continue skips the assignment, so needShare keeps
                // its earlier value, or false if the key never appears.
                0 -> needShare = booleanAdapter.fromJson(reader) ?: continue
                1 -> receiveResultText = nullableStringAdapter.fromJson(reader)
                2 -> sharePicUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its whole value, even a nested
                    // object, so the loop can go on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appear leave needShare false and both strings null.
        return ScholarshipReceiveResult(
            needShare = needShare,
            receiveResultText = receiveResultText,
            sharePicUrl = sharePicUrl
        )
    }

    override fun toJson(writer: s88, value_: ScholarshipReceiveResult?) {
        // Writing a null result throws unless the adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("needShare")
        booleanAdapter.toJson(writer, value_.needShare)
        writer.name("receiveResultText")
        nullableStringAdapter.toJson(writer, value_.receiveResultText)
        writer.name("sharePicUrl")
        nullableStringAdapter.toJson(writer, value_.sharePicUrl)
        writer.endObject()
    }
}
