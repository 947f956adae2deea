/*
 * Serializes TitleBar as a JSON object with a single topTitle string. When parsing it back, any
 * other keys are skipped.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.Moshi

@Suppress("unused")
class TitleBarJsonAdapter(
    moshi: Moshi
) : com.squareup.moshi.JsonAdapter<TitleBar>() {

    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("topTitle")
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "topTitle"
    )

    /**
     * The 30 characters are 21 for the prefix, 8 for TitleBar and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("TitleBar")
        append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): TitleBar {
        var _reader = reader
        var topTitle: String = ""
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> topTitle = stringAdapter.fromJson(_reader) ?: continue
            }
        }
        _reader.endObject()
        // topTitle is empty when the key was missing or its adapter returned null.
        return TitleBar(topTitle = topTitle)
    }

    /**
     * Only topTitle is written. This method emits nothing else from the object.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, bar: TitleBar?) {
        if (bar == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topTitle")
        stringAdapter.toJson(writer, bar.topTitle)
        writer.endObject()
    }
}
