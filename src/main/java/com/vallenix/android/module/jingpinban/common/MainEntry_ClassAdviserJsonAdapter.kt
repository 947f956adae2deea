/*
 * Reads and writes MainEntry.ClassAdviser as a JSON object of four optional strings: avatar, name,
 * phone and workWechatUrl. One nullable String adapter serves all four fields. fromJson accepts
 * the keys in any order, skips unknown ones and leaves absent keys as null. toJson writes the four
 * names in a fixed order.
 */
package com.vallenix.android.module.jingpinban.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [MainEntry.ClassAdviser].
 */
class MainEntry_ClassAdviserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MainEntry.ClassAdviser>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("avatar", "name", "phone", "workWechatUrl")

    /**
     * This adapter is labelled with avatar only, yet it is shared by all four fields because they
     * have the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "avatar")

    /**
     * The capacity 44 is the length of "GeneratedJsonAdapter(MainEntry.ClassAdviser)": 21 + 22 +
     * 1.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MainEntry.ClassAdviser").append(')')
    }

    override fun fromJson(reader: JsonReader): MainEntry.ClassAdviser {
        var _reader = reader
        var _avatar: String? = null
        var _name: String? = null
        var _phone: String? = null
        var _workWechatUrl: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // Indexes 0 to 3 follow the order of the names in options.
            when (_reader.selectName(options)) {
                0 -> _avatar = nullableStringAdapter.fromJson(_reader)
                1 -> _name = nullableStringAdapter.fromJson(_reader)
                2 -> _phone = nullableStringAdapter.fromJson(_reader)
                3 -> _workWechatUrl = nullableStringAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // This runs after skipName has consumed the unmatched name that selectName
                    // leaves in place.
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return MainEntry.ClassAdviser(
            avatar = _avatar,
            name = _name,
            phone = _phone,
            workWechatUrl = _workWechatUrl
        )
    }

    override fun toJson(writer: JsonWriter, adviser: MainEntry.ClassAdviser?) {
        // A null adviser throws instead of being written as JSON null.
        if (adviser == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, adviser.avatar)
        writer.name("name")
        nullableStringAdapter.toJson(writer, adviser.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, adviser.phone)
        writer.name("workWechatUrl")
        nullableStringAdapter.toJson(writer, adviser.workWechatUrl)
        writer.endObject()
    }
}
