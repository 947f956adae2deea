/*
 * Reads and writes the JSON object of an image favorite with Moshi. Its one known name, "images",
 * is parsed by a list adapter that Moshi builds from List and ImageSource, so each element goes
 * through ImageSource's own adapter. toJson writes the list back under the same name.
 */
package com.vallenix.android.im.favorite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FavoriteType_ImageFavoriteJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteType.ImageFavorite>() {
    private val options: JsonReader.Options = JsonReader.Options.of("images")

    /**
     * The parameterized type gives Moshi the element type, which the plain List class would not
     * carry.
     */
    private val listOfImageSourceAdapter: JsonAdapter<List<FavoriteType.ImageFavorite.ImageSource>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FavoriteType.ImageFavorite.ImageSource::class.java), emptySet(), "images")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("FavoriteType.ImageFavorite").append(')')
    }

    override fun fromJson(reader: JsonReader): FavoriteType.ImageFavorite {
        // A missing or null "images" gives an empty list.
        var images: List<FavoriteType.ImageFavorite.ImageSource> = emptyList()
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "images" and -1 for any other name, so the object can hold
            // extra fields without failing.
            when (reader.selectName(options)) {
                0 -> images = listOfImageSourceAdapter.fromJson(reader) ?: images
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FavoriteType.ImageFavorite(images = images)
    }

    override fun toJson(writer: JsonWriter, value: FavoriteType.ImageFavorite?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("images")
        listOfImageSourceAdapter.toJson(writer, value.images)
        writer.endObject()
    }
}
