/*
 * Converts JSON objects to and from EpisodeDialogInfo.Image with Moshi. Reading matches each key
 * against a fixed name list and hands the value to a shared String or Int adapter. It tracks which
 * of the five fields arrived in a bitmask. When all five are present it calls the constructor
 * directly; otherwise it looks up a reflective constructor that takes the mask, caches it, and
 * uses it. Writing always emits all five keys in a fixed order.
 */
package com.vallenix.android.home.dialog.episode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder

/**
 * `EpisodeDialogInfo.Image` 的 JsonAdapter。
 */
public class EpisodeDialogInfo_ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EpisodeDialogInfo.Image>() {
    /**
     * Indices 0 to 4 of this list are the branch numbers in fromJson, so reordering names here
     * means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundImage",
        "imageWidth", "imageHeight", "linkType", "link")

    /**
     * The same String adapter serves both backgroundImage and link, and the Int adapter serves all
     * three numeric fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "backgroundImage")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "imageWidth")

    /**
     * Concurrent first calls may each do the reflective lookup; whichever write lands last is
     * kept, and each lookup yields the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<EpisodeDialogInfo.Image>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("EpisodeDialogInfo.Image").append(')')
    }

    override fun fromJson(reader: JsonReader): EpisodeDialogInfo.Image {
        // Starts with every bit set, and each field that is read clears its own bit. For example,
        // reading only backgroundImage and link clears bits 0 and 4, which gives -1 & ~1 & ~16 =
        // -18.
        var i = -1
        var backgroundImage: String = ""
        var imageWidth: Int = 0
        var imageHeight: Int = 0
        var linkType: Int = 0
        var link: String = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra JSON
                    // fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the adapter yields null, the continue skips clearing the bit, so a null
                    // value counts the same as an absent key and keeps the local default.
                    backgroundImage = stringAdapter.fromJson(reader)
                            ?: continue
                    i = i and (1 shl 0).inv()
                }
                1 -> {
                    imageWidth = intAdapter.fromJson(reader)
                            ?: continue
                    i = i and (1 shl 1).inv()
                }
                2 -> {
                    imageHeight = intAdapter.fromJson(reader)
                            ?: continue
                    i = i and (1 shl 2).inv()
                }
                3 -> {
                    linkType = intAdapter.fromJson(reader)
                            ?: continue
                    i = i and (1 shl 3).inv()
                }
                4 -> {
                    link = stringAdapter.fromJson(reader)
                            ?: continue
                    i = i and (1 shl 4).inv()
                }
            }
        }
        reader.endObject()
        if (i == -32) {
            // 所有欄位皆已讀取（mask = -32 代表前 5 個位元皆已清除）
            return EpisodeDialogInfo.Image(
                backgroundImage = backgroundImage,
                imageWidth = imageWidth,
                imageHeight = imageHeight,
                linkType = linkType,
                link = link
            )
        } else {
            // 部分欄位缺失，透過合成 constructor 以預設值補齊
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<EpisodeDialogInfo.Image> =
                    this.constructorRef ?:
                            EpisodeDialogInfo.Image::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType
                            , DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask i fills the extra Int parameter and null fills the marker slot, so each
            // field whose bit is still set gets the class's declared default instead of the local
            // placeholder.
            return localConstructor.newInstance(
                backgroundImage,
                imageWidth,
                imageHeight,
                linkType,
                link,
                i,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EpisodeDialogInfo.Image?) {
        if (value == null) {
            // Null is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written even when it holds its default, so the output always has five
        // keys.
        writer.beginObject()
        writer.name("backgroundImage")
        stringAdapter.toJson(writer, value.backgroundImage)
        writer.name("imageWidth")
        intAdapter.toJson(writer, value.imageWidth)
        writer.name("imageHeight")
        intAdapter.toJson(writer, value.imageHeight)
        writer.name("linkType")
        intAdapter.toJson(writer, value.linkType)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.endObject()
    }
}
