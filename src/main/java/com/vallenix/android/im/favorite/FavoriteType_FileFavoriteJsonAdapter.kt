/*
 * Reads and writes the JSON object of a file favorite with Moshi, field by field. fromJson starts
 * from default values, matches each name against the three known names through options, and builds
 * FileFavorite once the object closes. toJson writes the three fields back in a fixed order:
 * fileSize, title, url. The long and nullable string adapters are fetched from the Moshi instance
 * once, at construction, and reused on every call.
 */
package com.vallenix.android.im.favorite

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FavoriteType_FileFavoriteJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteType.FileFavorite>() {
    /**
     * The order matters: selectName returns the index in this list, so 0 is fileSize, 1 is title
     * and 2 is url, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fileSize", "title", "url")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "fileSize")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("FavoriteType.FileFavorite").append(')')
    }

    override fun fromJson(reader: JsonReader): FavoriteType.FileFavorite {
        // A missing "fileSize" leaves 0; missing or null strings stay null.
        var fileSize = 0L
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null from the adapter keeps the value read so far instead of replacing it.
                0 -> fileSize = longAdapter.fromJson(reader) ?: fileSize
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FavoriteType.FileFavorite(fileSize = fileSize, title = title, url = url)
    }

    override fun toJson(writer: JsonWriter, value: FavoriteType.FileFavorite?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fileSize")
        longAdapter.toJson(writer, value.fileSize)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
