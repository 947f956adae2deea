/*
 * Converts VideoGoodsBean to and from a JSON object with the keys name, type, img, video and
 * detail. At construction it gets a String adapter, shared by the four text fields, and an Int
 * adapter for type from the Moshi instance. fromJson reads the object's keys once in any order.
 * Absent keys keep their defaults, and unknown keys are skipped with their values. toJson writes
 * all five keys in a fixed order and rejects a null bean.
 */
package com.vallenix.android.module.zhaojiao.video.mp4.goods.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoGoodsBeanJsonAdapter(moshi: Moshi) : JsonAdapter<VideoGoodsBean>() {
    /**
     * Each name's index in this list is the case number matched in fromJson, so reordering the
     * list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "type",
        "img",
        "video",
        "detail"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "type")
    override fun fromJson(reader: JsonReader): VideoGoodsBean {
        // Absent keys leave these defaults, so an empty object {} yields a bean with empty strings
        // and type 0.
        var name: String = ""
        var type: Int = 0
        var img: String = ""
        var video: String = ""
        var detail: String = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the delegate returns null, continue skips the assignment and the field keeps
                // its earlier value.
                0 -> name = stringAdapter.fromJson(reader) ?: continue
                1 -> type = intAdapter.fromJson(reader) ?: continue
                2 -> img = stringAdapter.fromJson(reader) ?: continue
                3 -> video = stringAdapter.fromJson(reader) ?: continue
                4 -> detail = stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VideoGoodsBean(
                name = name,
                type = type,
                img = img,
                video = video,
                detail = detail
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoGoodsBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("img")
        stringAdapter.toJson(writer, value.img)
        writer.name("video")
        stringAdapter.toJson(writer, value.video)
        writer.name("detail")
        stringAdapter.toJson(writer, value.detail)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(36) { append("GeneratedJsonAdapter(").append("VideoGoodsBean").append(')') }
    }
}
