/*
 * Converts ContextInfo to and from JSON for Moshi, reading only the contextId key and skipping any
 * other. contextId starts as an empty string, so a body without the key, or with a null value,
 * still yields a ContextInfo instead of failing. Writing always emits the single contextId field.
 */
package com.vallenix.android.business.common.security.verification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class SlideVerifyManager_ContextInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SlideVerifyManager.ContextInfo>() {
    /**
     * Options encodes the key ahead of time, so selectName returns 0 for contextId and -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contextId")
    private val stringAdapter: JsonAdapter<String> =  moshi.adapter(String::class.java, setOf<Annotation>(), "contextId")
    override fun toString(): String =
        "GeneratedJsonAdapter(SlideVerifyManager.ContextInfo)"
    override fun fromJson(reader: JsonReader): SlideVerifyManager.ContextInfo {
        var contextId = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null makes stringAdapter return null, and continue skips the assignment,
                // keeping the earlier value; with duplicate keys the last non-null one wins.
                0 -> contextId = stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SlideVerifyManager.ContextInfo(contextId,)
    }
    override fun toJson(writer: JsonWriter, instance: SlideVerifyManager.ContextInfo?) {
        // A null instance is rejected instead of being written as JSON null; writing null needs
        // the adapter wrapped with nullSafe().
        if (instance == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contextId")
        stringAdapter.toJson(writer, instance.contextId)
        writer.endObject()
    }
}
