/*
 * Converts Emoticon values to and from JSON objects with Moshi, using the keys
 * resourceGroupIdentifier, resourceIdentifier, resourceKey and url. fromJson reads one object,
 * matching each key by its index in options and skipping unknown keys, and then builds the
 * Emoticon, which requires resourceIdentifier and resourceKey. toJson writes all four keys in that
 * fixed order.
 */
package com.vallenix.android.module.im.common.message.emotion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmoticonJsonAdapter(moshi: Moshi) : JsonAdapter<Emoticon>() {
    /**
     * The order here sets the indices that selectName returns in fromJson: 0 to 3 for these keys
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("resourceGroupIdentifier",
            "resourceIdentifier", "resourceKey", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "resourceGroupIdentifier")

    /**
     * Obtained the same way as nullableStringAdapter; for the two required keys, the callers in
     * fromJson throw when the JSON value is an explicit null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "resourceIdentifier")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Emoticon").append(')')
    }

    override fun fromJson(reader: JsonReader): Emoticon {
        var resourceGroupIdentifier: String? = null
        var resourceIdentifier: String? = null
        var resourceKey: String? = null
        var url: String? = null
        reader.beginObject()
        // A key that appears twice keeps its last value, because each match overwrites the local
        // variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> resourceGroupIdentifier = nullableStringAdapter.fromJson(reader)
                1 -> resourceIdentifier = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("resourceIdentifier", "resourceIdentifier", reader)
                2 -> resourceKey = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("resourceKey", "resourceKey", reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared fails here with missingProperty; a key that was
        // present as null has already failed with unexpectedNull inside the loop.
        return Emoticon(
                resourceGroupIdentifier = resourceGroupIdentifier,
                resourceIdentifier = resourceIdentifier
                        ?: throw Util.missingProperty("resourceIdentifier", "resourceIdentifier", reader),
                resourceKey = resourceKey
                        ?: throw Util.missingProperty("resourceKey", "resourceKey", reader),
                url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: Emoticon?) {
        // A null Emoticon is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resourceGroupIdentifier")
        nullableStringAdapter.toJson(writer, value_.resourceGroupIdentifier)
        writer.name("resourceIdentifier")
        stringAdapter.toJson(writer, value_.resourceIdentifier)
        writer.name("resourceKey")
        stringAdapter.toJson(writer, value_.resourceKey)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
