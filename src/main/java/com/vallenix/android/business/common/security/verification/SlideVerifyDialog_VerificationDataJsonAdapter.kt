/*
 * Reads and writes SlideVerifyDialog.VerificationData as a JSON object with a single "result"
 * integer, using Moshi's primitive int adapter. Unknown fields are skipped, and a missing result
 * leaves the default of 0. Writing emits the field on every non-null call and throws on a null
 * value instead of writing JSON null.
 */
package com.vallenix.android.business.common.security.verification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class SlideVerifyDialog_VerificationDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SlideVerifyDialog.VerificationData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "result")

    override fun toString(): String {
        // 56 is only the builder's initial capacity, enough for the fixed text.
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("SlideVerifyDialog.VerificationData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SlideVerifyDialog.VerificationData {
        var result1 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null from the int adapter continues the loop, so result1 stays 0 instead of
                // failing.
                0 -> result1 = intAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        return SlideVerifyDialog.VerificationData(
            result = result1
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SlideVerifyDialog.VerificationData?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        intAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
