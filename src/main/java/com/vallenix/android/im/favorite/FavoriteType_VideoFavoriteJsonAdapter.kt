/*
 * Reads and writes VideoFavorite as a JSON object with two longs, "videoSize" and "videoSeconds",
 * and two optional strings, "thumbUrl" and "videoUrl". One long adapter and one nullable string
 * adapter each serve two fields. fromJson sends each key by its index in options into a local and
 * builds the value after endObject. toJson writes the four keys in the same order as options.
 */
package com.vallenix.android.im.favorite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FavoriteType_VideoFavoriteJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteType.VideoFavorite>() {
    /**
     * Indexes 0 to 3 map to the when branches in fromJson, so adding or reordering a name means
     * changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("videoSize",
            "videoSeconds",
            "thumbUrl",
            "videoUrl")

    /**
     * Shared by videoSize and videoSeconds, for both reading and writing.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "videoSize")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "thumbUrl")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("FavoriteType.VideoFavorite").append(')')
    }

    override fun fromJson(reader: JsonReader): FavoriteType.VideoFavorite {
        // Missing numeric keys stay 0L and missing strings stay null, so {"videoUrl":"v"} gives
        // size 0, seconds 0, a null thumbUrl and videoUrl "v".
        var videoSize: Long = 0L
        var videoSeconds: Long = 0L
        reader.beginObject()
        var thumbUrl: String? = null
        var videoUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null from the long adapter keeps the current value instead of clearing it.
                    videoSize = longAdapter.fromJson(reader) ?: videoSize
                }
                1 -> {
                    videoSeconds = longAdapter.fromJson(reader) ?: videoSeconds
                }
                2 -> {
                    thumbUrl = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    // An explicit JSON null overwrites any earlier videoUrl.
                    videoUrl = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FavoriteType.VideoFavorite(
                videoSize = videoSize,
                videoSeconds = videoSeconds,
                thumbUrl = thumbUrl,
                videoUrl = videoUrl
        )
    }

    override fun toJson(writer: JsonWriter, favorite: FavoriteType.VideoFavorite?) {
        // Throws instead of writing JSON null; wrap the adapter with nullSafe() to accept null.
        if (favorite == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("videoSize")
        longAdapter.toJson(writer, favorite.videoSize)
        writer.name("videoSeconds")
        longAdapter.toJson(writer, favorite.videoSeconds)
        writer.name("thumbUrl")
        nullableStringAdapter.toJson(writer, favorite.thumbUrl)
        writer.name("videoUrl")
        nullableStringAdapter.toJson(writer, favorite.videoUrl)
        writer.endObject()
    }
}
