/*
 * Converts a RemoteConfig.OaidConfig to and from a JSON object with the keys "pem" and
 * "expireDay". It uses a Moshi String adapter and an Int adapter, both obtained once in the
 * constructor. Reading starts from an empty string and 0, so a missing key or a JSON null keeps
 * that default, and unknown keys are skipped.
 */
package com.vallenix.android.business.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @see RemoteConfig.OaidConfig
 */
class RemoteConfig_OaidConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteConfig.OaidConfig>() {

    private val options: JsonReader.Options = JsonReader.Options.of("pem", "expireDay")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pem")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "expireDay")

    /**
     * The capacity 45 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(",
     * 23 of the type name and one closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RemoteConfig.OaidConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteConfig.OaidConfig {
        var pem = ""
        var expireDay = 0

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, 0 for "pem" and 1 for "expireDay", or
            // -1 for any other key; if a key repeats, the last non-null value wins.
            when (reader.selectName(options)) {
                0 -> {
                    val pem0 = stringAdapter.fromJson(reader)
                    if (pem0 == null) continue
                    pem = pem0
                }
                1 -> {
                    val expireDay0 = intAdapter.fromJson(reader)
                    if (expireDay0 == null) {
                        continue
                    }
                    expireDay = expireDay0
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RemoteConfig.OaidConfig(pem, expireDay)
    }

    override fun toJson(writer: JsonWriter, value: RemoteConfig.OaidConfig?) {
        // Passing null throws IllegalArgumentException here, so a caller that must write null
        // values wraps this adapter with nullSafe().
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("pem")
        stringAdapter.toJson(writer, value.pem)
        writer.name("expireDay")
        intAdapter.toJson(writer, value.expireDay)
        writer.endObject()
    }
}
