/*
 * Reads and writes a RemoteConfig.SmartpenConfig as a JSON object with the string keys
 * "minVersion" and "upgradeDesc". Both keys share one Moshi String adapter, and both values
 * default to an empty string. A JSON null or a missing key keeps that default, and unknown keys
 * are skipped.
 */
package com.vallenix.android.business.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @see RemoteConfig.SmartpenConfig
 */
class RemoteConfig_SmartpenConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteConfig.SmartpenConfig>() {

    private val options: JsonReader.Options = JsonReader.Options.of("minVersion", "upgradeDesc")

    /**
     * One adapter serves both properties because both are non-null Strings; "minVersion" is only
     * the name Moshi gives it in messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "minVersion")

    /**
     * Capacity 49 matches the output length: 21 prefix characters, 27 for the type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("RemoteConfig.SmartpenConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteConfig.SmartpenConfig {
        var minVersion = ""
        var upgradeDesc = ""

        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the options order: 0 is minVersion, 1 is upgradeDesc and -1 is any
            // other key, whose name and value are both skipped so the reader stays on the next
            // entry.
            when (reader.selectName(options)) {
                0 -> {
                    val minVersion0 = stringAdapter.fromJson(reader)
                    if (minVersion0 == null) {
                        continue
                    }
                    minVersion = minVersion0
                }
                1 -> {
                    val upgradeDesc0 = stringAdapter.fromJson(reader)
                    if (upgradeDesc0 == null) {
                        continue
                    }
                    upgradeDesc = upgradeDesc0
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RemoteConfig.SmartpenConfig(minVersion, upgradeDesc)
    }

    override fun toJson(writer: JsonWriter, value: RemoteConfig.SmartpenConfig?) {
        // Writing null throws IllegalArgumentException; callers that must write nullable values
        // wrap this adapter with nullSafe().
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("minVersion")
        stringAdapter.toJson(writer, value.minVersion)
        writer.name("upgradeDesc")
        stringAdapter.toJson(writer, value.upgradeDesc)
        writer.endObject()
    }
}
