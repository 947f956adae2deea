/*
 * Reads and writes TextFavorite as a JSON object with one optional string, "text". Reading skips
 * every other key, and writing refuses a null TextFavorite.
 */
package com.vallenix.android.im.favorite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FavoriteType_TextFavoriteJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteType.TextFavorite>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("FavoriteType.TextFavorite").append(')')
    }

    override fun fromJson(reader: JsonReader): FavoriteType.TextFavorite {
        reader.beginObject()
        // Stays null when there is no "text" key, so {} and {"other":1} both give a null text. If
        // the key repeats, the last value wins.
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FavoriteType.TextFavorite(
                text = text
        )
    }

    override fun toJson(writer: JsonWriter, favorite: FavoriteType.TextFavorite?) {
        if (favorite == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, favorite.text)
        writer.endObject()
    }
}
