/*
 * Converts ImageSource values to and from a JSON object with an integer "type" and a string "url",
 * using Moshi's Int and String adapters. fromJson reads each key once into local defaults and
 * builds the value only after endObject; toJson writes both keys in a fixed order.
 */
package com.vallenix.android.im.favorite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FavoriteType_ImageFavorite_ImageSourceJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteType.ImageFavorite.ImageSource>() {
    /**
     * selectName returns a position in this list, so the order here must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("FavoriteType.ImageFavorite.ImageSource").append(')')
    }

    override fun fromJson(reader: JsonReader): FavoriteType.ImageFavorite.ImageSource {
        // A missing "type" leaves 0 and a missing "url" leaves an empty string, and a repeated key
        // keeps its last value. For example, {"type":2,"url":"a","x":1} gives type 2 and url "a",
        // and "x" is skipped.
        var type: Int = 0

        reader.beginObject()
        var url: String = ""
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the adapter returns null, the earlier value is kept.
                    type = intAdapter.fromJson(
                        reader) ?: type
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?: url
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FavoriteType.ImageFavorite.ImageSource(
                type = type,
                url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: FavoriteType.ImageFavorite.ImageSource?) {
        // A null value is rejected rather than written as JSON null; callers that need null output
        // must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
