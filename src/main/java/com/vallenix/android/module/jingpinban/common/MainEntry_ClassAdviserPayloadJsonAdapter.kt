/*
 * Reads and writes MainEntry.ClassAdviserPayload, whose single field comes from the JSON key
 * classAdviserConfig. The nested object is handed to the ClassAdviser adapter that Moshi supplies,
 * so the inner fields are handled there. An absent key leaves classAdviser null.
 */
package com.vallenix.android.module.jingpinban.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [MainEntry.ClassAdviserPayload].
 */
class MainEntry_ClassAdviserPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MainEntry.ClassAdviserPayload>() {
    /**
     * The key differs from the property name classAdviser, and this list is what ties the key to
     * branch 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("classAdviserConfig")

    private val nullableClassAdviserAdapter: JsonAdapter<MainEntry.ClassAdviser> =
        moshi.adapter(MainEntry.ClassAdviser::class.java, emptySet(),
        "classAdviser")

    /**
     * The capacity 51 is 21 for the prefix, 29 for "MainEntry.ClassAdviserPayload" and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("MainEntry.ClassAdviserPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): MainEntry.ClassAdviserPayload {
        var _reader = reader
        var _classAdviser: MainEntry.ClassAdviser? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // With one name in options, only index 0 or -1 can occur.
                0 -> _classAdviser = nullableClassAdviserAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return MainEntry.ClassAdviserPayload(
            classAdviser = _classAdviser
        )
    }

    override fun toJson(writer: JsonWriter, payload: MainEntry.ClassAdviserPayload?) {
        // A null payload throws, while a null classAdviser inside it is passed on to the nested
        // adapter.
        if (payload == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("classAdviserConfig")
        nullableClassAdviserAdapter.toJson(writer, payload.classAdviser)
        writer.endObject()
    }
}
