/*
 * Reads and writes MainEntry.KeFuInfo, the innermost payload level, which holds only udeskGroupId
 * as an optional string. Any other key is skipped rather than failing the read, and an absent key
 * yields null.
 */
package com.vallenix.android.module.jingpinban.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [MainEntry.KeFuInfo].
 */
class MainEntry_KeFuInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MainEntry.KeFuInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("udeskGroupId")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "udeskGroupId")

    /**
     * The capacity 40 is 21 for the prefix, 18 for "MainEntry.KeFuInfo" and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MainEntry.KeFuInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): MainEntry.KeFuInfo {
        var _reader = reader
        var _udeskGroupId: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> _udeskGroupId = nullableStringAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // This skips the value of a name that skipName has just consumed.
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return MainEntry.KeFuInfo(
            udeskGroupId = _udeskGroupId
        )
    }

    override fun toJson(writer: JsonWriter, info: MainEntry.KeFuInfo?) {
        // A null KeFuInfo throws, so nullable values need the nullSafe() wrapper.
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("udeskGroupId")
        nullableStringAdapter.toJson(writer, info.udeskGroupId)
        writer.endObject()
    }
}
