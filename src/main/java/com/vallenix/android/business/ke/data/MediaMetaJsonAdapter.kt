/*
 * Converts MediaMeta objects to and from JSON objects with nine keys, using one Moshi adapter per
 * value type. fromJson reads the keys in any order and skips unknown ones. It records in a bitmask
 * which properties appeared. When all nine appear, it calls the constructor directly. Otherwise it
 * calls MediaMeta's default-argument constructor through reflection and caches that constructor.
 * toJson writes every property back under the same key names, so its output read by fromJson takes
 * the direct path.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.JsonWriter

internal class MediaMetaJsonAdapter(moshi: Moshi) : JsonAdapter<MediaMeta>() {
    /**
     * The position of each key here is the index selectName returns and the bit number used in
     * fromJson, so reordering this list means renumbering the when branches and the shifts; the
     * size property travels under the key "realSize".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "format", "duration", "realSize", "bitrate",
            "height", "width", "uploadMediaId", "cloudFileId")

    /**
     * Shared by the three nullable string properties url, uploadMediaId and cloudFileId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Shared by format, duration, bitrate, height and width.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "format")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "size")

    @Volatile
    private var constructorRef: Constructor<MediaMeta>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MediaMeta)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MediaMeta {
        var url: String? = null
        var format: Int = 0
        var duration: Int = 0
        var size: Long = 0L
        var bitrate: Int = 0
        var height: Int = 0
        var width: Int = 0
        var uploadMediaId: String? = null
        var cloudFileId: String? = null

        // Each bit is cleared once its property is read; unread properties use their defaults.
        var mask: Int = -1
        // beginObject fails if the next token is not the start of an object.
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName gives the index of a matched key in options, or -1 for any other key,
            // whose name and value are then skipped so unknown fields do not fail the parse.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    // If the adapter yields null, continue skips the mask update, so format keeps
                    // 0 and its bit stays set, which sends construction down the default-argument
                    // path.
                    format = intAdapter.fromJson(reader) ?: continue
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    duration = intAdapter.fromJson(reader) ?: continue
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    size = longAdapter.fromJson(reader) ?: continue
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    bitrate = intAdapter.fromJson(reader) ?: continue
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    height = intAdapter.fromJson(reader) ?: continue
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    width = intAdapter.fromJson(reader) ?: continue
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    uploadMediaId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }

                8 -> {
                    cloudFileId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFE00 is -1 with the low nine bits cleared, meaning every key was read; reading
        // only "url" and "format", for example, leaves mask 0xFFFFFFFC, so the reflective branch
        // runs.
        if (mask == 0xFFFFFE00.toInt()) {
            return MediaMeta(
                url, format, duration, size, bitrate, height, width, uploadMediaId, cloudFileId)
        } else {
            // The synthetic constructor takes the nine properties, then the bitmask telling it
            // which parameters to replace with their declared defaults, then a marker argument;
            // the lookup happens once and is kept in constructorRef.
            val localConstructor: Constructor<MediaMeta> =
                this.constructorRef ?: MediaMeta::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // Local values for unread properties are still passed, but the constructor ignores
            // each one whose bit is set; the marker is passed as null.
            return localConstructor.newInstance(url, format, duration, size, bitrate, height,
                width, uploadMediaId, cloudFileId, mask, null)
        }
    }

    /**
     * A null value is rejected, and callers that need null support wrap this adapter with
     * nullSafe(). Otherwise all nine properties are written in a fixed order, with null strings
     * handed to nullableStringAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: MediaMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("url")
            nullableStringAdapter.toJson(writer, value_.url)
            writer.name("format")
            intAdapter.toJson(writer, value_.format)
            writer.name("duration")
            intAdapter.toJson(writer, value_.duration)
            writer.name("realSize")
            longAdapter.toJson(writer, value_.size)
            writer.name("bitrate")
            intAdapter.toJson(writer, value_.bitrate)
            writer.name("height")
            intAdapter.toJson(writer, value_.height)
            writer.name("width")
            intAdapter.toJson(writer, value_.width)
            writer.name("uploadMediaId")
            nullableStringAdapter.toJson(writer, value_.uploadMediaId)
            writer.name("cloudFileId")
            nullableStringAdapter.toJson(writer, value_.cloudFileId)
            writer.endObject()
        }
    }
}
