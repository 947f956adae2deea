/*
 * Reads and writes MainEntry.KeFuConfig as an object with an optional nested config object and an
 * optional contentName string. The config value goes to the adapter Moshi returns for KeFuInfo,
 * the innermost level of the chain. Unknown keys are skipped and absent keys stay null.
 */
package com.vallenix.android.module.jingpinban.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [MainEntry.KeFuConfig].
 */
class MainEntry_KeFuConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MainEntry.KeFuConfig>() {
    /**
     * Index 0 is config and index 1 is contentName, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("config", "contentName")

    private val nullableKeFuInfoAdapter: JsonAdapter<MainEntry.KeFuInfo> =
        moshi.adapter(MainEntry.KeFuInfo::class.java, emptySet(), "config")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "contentName")

    /**
     * The capacity 42 is 21 for the prefix, 20 for "MainEntry.KeFuConfig" and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("MainEntry.KeFuConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): MainEntry.KeFuConfig {
        var _reader = reader
        var _config: MainEntry.KeFuInfo? = null
        var _contentName: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> _config = nullableKeFuInfoAdapter.fromJson(_reader)
                1 -> _contentName = nullableStringAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // skipName has already consumed the unmatched name, so this skips only its
                    // value.
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return MainEntry.KeFuConfig(
            config = _config,
            contentName = _contentName
        )
    }

    override fun toJson(writer: JsonWriter, config: MainEntry.KeFuConfig?) {
        // A null config object throws, while null fields inside it go to their own adapters.
        if (config == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("config")
        nullableKeFuInfoAdapter.toJson(writer, config.config)
        writer.name("contentName")
        nullableStringAdapter.toJson(writer, config.contentName)
        writer.endObject()
    }
}
