/*
 * Moshi adapter that converts MkjxkRender.Companion.Data to and from a JSON object with the keys
 * jamPopularImage and jamPopularUrl. Both fields go through the same String adapter obtained from
 * the Moshi instance. Reading accepts missing, null and unknown keys without failing. Writing
 * rejects a null value and always emits both keys in a fixed order.
 */
package com.vallenix.android.split.gwy.mkds.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.io.IOException

/**
 * Generated {@code JsonAdapter} for {@link MkjxkRender.Companion.Data}.
 */
internal class MkjxkRender_Companion_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MkjxkRender.Companion.Data>() {
    /**
     * The order of these names sets the indexes that selectName returns in fromJson: 0 is the
     * image and 1 is the URL.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("jamPopularImage", "jamPopularUrl")

    /**
     * A single String adapter serves both fields for reading and for writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "jamPopularImage")

    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("MkjxkRender.Companion.Data").append(')')
    }

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader): MkjxkRender.Companion.Data {
        reader.beginObject()
        // Starting from empty strings means a missing key leaves that field as "" instead of
        // failing construction of the non-null property.
        var jamPopularImage: String = ""
        var jamPopularUrl: String = ""
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the JSON value is null, the elvis keeps the current value. With a duplicated
                // key, the last non-null occurrence wins.
                0 -> jamPopularImage = stringAdapter.fromJson(reader) ?: jamPopularImage
                1 -> jamPopularUrl = stringAdapter.fromJson(reader) ?: jamPopularUrl
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return MkjxkRender.Companion.Data(jamPopularImage = jamPopularImage, jamPopularUrl = jamPopularUrl)
    }

    @Throws(IOException::class)
    public override fun toJson(writer: JsonWriter, value_: MkjxkRender.Companion.Data?) {
        // A null value throws immediately, before anything is written, so the writer is never left
        // with a half-open object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jamPopularImage")
        stringAdapter.toJson(writer, value_.jamPopularImage)
        writer.name("jamPopularUrl")
        stringAdapter.toJson(writer, value_.jamPopularUrl)
        writer.endObject()
    }
}
