/*
 * Reads and writes TeacherTag as a JSON object with id and title keys through Moshi. fromJson uses
 * a bit mask to track only whether id was read, because only id has a default. It then builds the
 * tag with either the plain constructor or the cached reflective default-arguments constructor.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class TeacherTagJsonAdapter(moshi: Moshi) : JsonAdapter<TeacherTag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    @Volatile
    private var constructorRef: Constructor<TeacherTag>? = null
    override fun toString(): String {
        // The capacity 32 is the length of GeneratedJsonAdapter(TeacherTag).
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("TeacherTag").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): TeacherTag {
        reader.beginObject()
        var id = 0
        var title = ""
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: continue
                    mask = mask and (0x01.inv())
                }
                // Title clears no mask bit. When the key is missing or the adapter returns null,
                // title keeps its initial value instead of causing an error.
                1 -> title = stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means only bit 0 was cleared, so id was read. Example: {"title":"a"} leaves
        // the mask at -1, and the synthetic constructor fills id with its default of 0.
        if (mask == 0xfffffffe.toInt()) {
            return TeacherTag(id, title)
        }
        var constructorRef = constructorRef
        if (constructorRef == null) {
            // The parameters are Int, String, the Int mask and a DefaultConstructorMarker;
            // newInstance passes null for the marker.
            constructorRef = TeacherTag::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java)
            this.constructorRef = constructorRef
        }
        return constructorRef.newInstance(id, title, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: TeacherTag?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

}
