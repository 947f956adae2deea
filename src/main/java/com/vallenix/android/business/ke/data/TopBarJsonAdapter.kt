/*
 * Converts TopBar to and from JSON objects with Moshi, handling one Long, two Int and three
 * nullable String fields. fromJson clears one mask bit for each key it reads and skips unknown
 * keys. It then builds the object with the plain constructor when all six keys were present, or
 * with the cached default-arguments constructor otherwise. toJson writes the six fields in a fixed
 * order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class TopBarJsonAdapter(moshi: Moshi) : JsonAdapter<TopBar>() {
    /**
     * The index order of these keys, 0 to 5, matches the when branches and the mask bits 0x01 to
     * 0x20.
     */
    private val options: JsonReader.Options = JsonReader
        .Options.of("id", "title", "courseId", "currentVersion", "iconImage", "jumpPath")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "courseId")

    @Volatile
    private var constructorRef: Constructor<TopBar>? = null
    /**
     * The capacity 28 is the length of GeneratedJsonAdapter(TopBar).
     */
    override fun toString(): String {
        return StringBuilder(28).append("GeneratedJsonAdapter(").append("TopBar")
                .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): TopBar {
        reader.beginObject()
        var id = 0L
        var title: String?
        var courseId = 0
        var currentVersion = 0
        var iconImage: String?
        var jumpPath: String?
        var mask = -1
        // These locals are assigned before the loop so each one is initialized when it is passed
        // to a constructor; null also matches their declared defaults.
        title = null
        iconImage = null
        jumpPath = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: continue
                    mask = mask and (0x01.inv())
                }
                1 -> {
                    // Unlike the numeric fields, a JSON null here is stored and still clears the
                    // bit, so an explicit null counts as present.
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x02.inv())
                }
                2 -> {
                    courseId = intAdapter.fromJson(reader) ?: continue
                    mask = mask and (0x04.inv())
                }
                3 -> {
                    currentVersion = intAdapter.fromJson(reader) ?: continue
                    mask = mask and (0x08.inv())
                }
                4 -> {
                    iconImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x10.inv())
                }
                5 -> {
                    jumpPath = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0x20.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has exactly the low six bits cleared. Example: reading only id and title
        // clears 0x01 and 0x02, giving 0xfffffffc, so courseId, currentVersion, iconImage and
        // jumpPath fall back to their defaults through the synthetic constructor.
        if (mask == 0xffffffc0.toInt()) {
            return TopBar(id, title, courseId, currentVersion, iconImage, jumpPath)
        }
        var constructorRef = constructorRef
        if (constructorRef == null) {
            // The signature is the six parameter types, then the Int mask and a
            // DefaultConstructorMarker; the handle is looked up once and cached in the volatile
            // field.
            constructorRef = TopBar::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java)
            this.constructorRef = constructorRef
        }
        return constructorRef.newInstance(id, title, courseId, currentVersion, iconImage, jumpPath,
                mask, null)
    }

    override fun toJson(writer: JsonWriter, value: TopBar?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("courseId")
        intAdapter.toJson(writer, value.courseId)
        writer.name("currentVersion")
        intAdapter.toJson(writer, value.currentVersion)
        writer.name("iconImage")
        nullableStringAdapter.toJson(writer, value.iconImage)
        writer.name("jumpPath")
        nullableStringAdapter.toJson(writer, value.jumpPath)
        writer.endObject()
    }

}
