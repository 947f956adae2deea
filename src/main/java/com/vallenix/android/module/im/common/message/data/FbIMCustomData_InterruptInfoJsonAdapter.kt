/*
 * Reads any JSON object into an empty InterruptInfo and writes one back as {}; no key carries data
 * in either direction.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.android.module.im.common.message.data.FbIMCustomData.InterruptInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_InterruptInfoJsonAdapter(moshi: Moshi) : JsonAdapter<InterruptInfo>() {
    /**
     * The table is empty, so selectName returns -1 for every key and every entry is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String {
        return "GeneratedJsonAdapter(FbIMCustomData.InterruptInfo)"
    }

    override fun fromJson(reader: JsonReader): InterruptInfo {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object's contents never affect the result: {"a":1} and {} both give InterruptInfo().
        return InterruptInfo()
    }

    override fun toJson(writer: JsonWriter, value_: InterruptInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // No property of value_ is read, so the output is always {}.
        writer.endObject()
    }
}
