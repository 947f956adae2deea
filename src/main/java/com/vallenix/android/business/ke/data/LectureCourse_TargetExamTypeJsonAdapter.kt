/*
 * Reads and writes LectureCourse.TargetExamType JSON with Moshi, following the same pattern as the
 * course adapter. Names are matched by index and values gathered in locals, while builderMask
 * records whether the defaulted id was absent so the matching constructor is chosen. toJson writes
 * id then name.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * {@code LectureCourse.TargetExamType} 的类适配器
 */
class LectureCourse_TargetExamTypeJsonAdapter(moshi: Moshi) : JsonAdapter<LectureCourse.TargetExamType>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<LectureCourse.TargetExamType>? = null

    override fun toString(): String {
        return StringBuilder(50).apply {
            append("GeneratedJsonAdapter(").append("LectureCourse.TargetExamType")
                .append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): LectureCourse.TargetExamType {
        // Only bit 0 matters: it is cleared when id is read, and 0xfffffffe means id was present,
        // so the primary constructor runs.
        var builderMask: Int = -1
        reader.beginObject()
        var id: Int = 0
        // A missing name, or one the adapter reads as null, stays empty rather than causing an
        // error.
        var name: String = ""
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: continue
                    builderMask = builderMask and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: continue
                }
            }
        }
        reader.endObject()
        return if (builderMask == 0xfffffffe.toInt()) {
            LectureCourse.TargetExamType(
                id = id,
                name = name
            )
        } else {
            // Reached only when id is missing; the synthetic constructor, looked up once and
            // cached, fills id with its default 0.
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: LectureCourse.TargetExamType::class.java.getDeclaredConstructor(
                Int::class.java,
                String::class.java,
                Int::class.java,
                DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
            constructor.newInstance(id, name, builderMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LectureCourse.TargetExamType?) {
        if (value_ == null) {
            // Null values must be handled by wrapping this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
