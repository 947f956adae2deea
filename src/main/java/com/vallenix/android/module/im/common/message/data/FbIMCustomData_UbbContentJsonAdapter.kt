/*
 * Maps UbbContent to and from a JSON object whose only known key is "androidContent", which is
 * held in the ubbStr property. fromJson skips every other key and leaves ubbStr null when the key
 * is missing or null. toJson always writes the key back, so a round trip keeps only
 * "androidContent".
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_UbbContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FbIMCustomData.UbbContent>() {
    /**
     * The JSON name differs from the property name, so renaming ubbStr does not change the wire
     * format; only this string and the one in toJson set it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("androidContent")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ubbStr")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("FbIMCustomData.UbbContent")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FbIMCustomData.UbbContent {
        var ubbStr: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                // If "androidContent" appears twice, the last value wins.
                0 -> ubbStr = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FbIMCustomData.UbbContent(
                ubbStr = ubbStr
        )
    }

    override fun toJson(writer: JsonWriter, value_: FbIMCustomData.UbbContent?) {
        // Null input throws; wrap the adapter with nullSafe() to accept it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("androidContent")
        nullableStringAdapter.toJson(writer, value_.ubbStr)
        writer.endObject()
    }
}
