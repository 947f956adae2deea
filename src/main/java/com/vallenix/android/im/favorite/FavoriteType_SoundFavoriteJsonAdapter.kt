/*
 * Reads and writes SoundFavorite as a JSON object with a long "seconds" and an optional string
 * "url". fromJson scans the keys once into locals and skips unknown ones, then builds the value.
 * toJson writes the two keys in a fixed order and refuses a null value.
 */
package com.vallenix.android.im.favorite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FavoriteType_SoundFavoriteJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteType.SoundFavorite>() {
    /**
     * Index 0 is "seconds" and 1 is "url"; the when branches below rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seconds", "url")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "seconds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("FavoriteType.SoundFavorite").append(')')
    }

    override fun fromJson(reader: JsonReader): FavoriteType.SoundFavorite {
        // Without a "seconds" key the value is 0L, and without a "url" key it stays null.
        var seconds: Long = 0L
        reader.beginObject()
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    seconds = longAdapter.fromJson(reader) ?: seconds
                }
                1 -> {
                    // Unlike seconds, the result goes straight into a nullable field, so an
                    // explicit JSON null here replaces any earlier url.
                    url = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FavoriteType.SoundFavorite(
                seconds = seconds,
                url = url
        )
    }

    override fun toJson(writer: JsonWriter, favorite: FavoriteType.SoundFavorite?) {
        if (favorite == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("seconds")
        longAdapter.toJson(writer, favorite.seconds)
        writer.name("url")
        // A null url still goes through the nullable adapter, after its key has been named.
        nullableStringAdapter.toJson(writer, favorite.url)
        writer.endObject()
    }
}
