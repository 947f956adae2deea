/*
 * Converts MainEntry.KefuConfigPayload to and from a JSON object with a single "keFuConfig" field,
 * and hands that field's value to Moshi's adapter for MainEntry.KeFuConfig. Reading ignores names
 * it does not know and leaves keFuConfig null when the field is missing. Writing always emits the
 * field, even when its value is null.
 */
package com.vallenix.android.module.jingpinban.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JsonAdapter for MainEntry.KefuConfigPayload.
 */
class MainEntry_KefuConfigPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<MainEntry.KefuConfigPayload>() {

    /**
     * selectName returns index 0 for "keFuConfig" and -1 for any name not listed here.
     */
    private val options = JsonReader.Options.of("keFuConfig")

    private val nullableKeFuConfigAdapter = moshi.adapter<MainEntry.KeFuConfig?>(MainEntry.KeFuConfig::class.java, emptySet(), "keFuConfig")

    override fun toString(): String {
        return "GeneratedJsonAdapter(MainEntry.KefuConfigPayload)"
    }

    override fun fromJson(reader: JsonReader): MainEntry.KefuConfigPayload {
        var keFuConfig_: MainEntry.KeFuConfig? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> keFuConfig_ = nullableKeFuConfigAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MainEntry.KefuConfigPayload(
            keFuConfig = keFuConfig_,
        )
    }

    /**
     * Only non-null payloads can be written here; a null value throws instead of producing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: MainEntry.KefuConfigPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keFuConfig")
        nullableKeFuConfigAdapter.toJson(writer, value_.keFuConfig)
        writer.endObject()
    }
}
