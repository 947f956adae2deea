/*
 * Converts QuickAskTeacher to and from JSON using Int, Teacher and Long adapters taken from the
 * Moshi instance. Reading requires a non-null teacher and lets quickType and userPrimeLectureId
 * fall back to 0. Writing emits all three keys in declaration order.
 */
package com.vallenix.android.module.video.common.components.quickask

import com.vallenix.android.business.ke.data.Teacher
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuickAskTeacherJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuickAskTeacher>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quickType", "teacher",
            "userPrimeLectureId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "quickType")

    private val teacherAdapter: JsonAdapter<Teacher> = moshi.adapter(Teacher::class.java,
            emptySet(), "teacher")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "userPrimeLectureId")

    /**
     * 37 is the exact length of "GeneratedJsonAdapter(QuickAskTeacher)".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("QuickAskTeacher").append(')')
    }

    override fun fromJson(reader: JsonReader): QuickAskTeacher {
        // A missing or null quickType or userPrimeLectureId stays 0; only teacher is checked for
        // presence.
        var quickType: Int = 0
        var teacher: Teacher? = null
        var userPrimeLectureId: Long = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> quickType = intAdapter.fromJson(reader) ?: continue
                // A null teacher fails only if no teacher was read before. If the key repeats, an
                // earlier non-null teacher is kept and the later null is skipped.
                1 -> teacher = teacherAdapter.fromJson(reader) ?: if (teacher == null) {
                    throw Util.unexpectedNull("teacher", "teacher", reader)
                } else {
                    continue
                }
                2 -> userPrimeLectureId = longAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        // If the teacher key never appeared, reading ends in a missing-property error instead of a
        // constructor call.
        return QuickAskTeacher(
                quickType = quickType,
                teacher = teacher ?: throw Util.missingProperty("teacher", "teacher", reader),
                userPrimeLectureId = userPrimeLectureId
        )
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: QuickAskTeacher?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("quickType")
        intAdapter.toJson(writer, value_.quickType)

        writer.name("teacher")
        teacherAdapter.toJson(writer, value_.teacher)

        writer.name("userPrimeLectureId")
        longAdapter.toJson(writer, value_.userPrimeLectureId)

        writer.endObject()
    }
}
