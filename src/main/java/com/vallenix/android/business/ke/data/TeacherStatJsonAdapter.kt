/*
 * Converts TeacherStat objects to and from JSON objects with Moshi, matching six numeric fields by
 * key. fromJson reads each known key through an adapter for its type and skips unknown keys. It
 * records in a bit mask which fields it actually read. When every field was read it calls the
 * plain constructor; otherwise it calls the Kotlin default-arguments constructor, which it finds
 * once by reflection and caches. toJson writes every field in the same fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class TeacherStatJsonAdapter(moshi: Moshi) : JsonAdapter<TeacherStat>() {
    /**
     * The order of these keys fixes the indexes selectName returns: 0 is teacherId and 5 is
     * updateTime. These indexes match the when branches and the mask bits 0x01 to 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("teacherId", "episodeCount",
            "scoreCount", "avgScore", "fiveGradeAvgScore", "updateTime")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "teacherId")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "avgScore")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "updateTime")

    @Volatile
    private var constructorRef: Constructor<TeacherStat>? = null
    override fun toString(): String {
        // The capacity 33 is the length of GeneratedJsonAdapter(TeacherStat).
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("TeacherStat").append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): TeacherStat {
        reader.beginObject()
        var teacherId = 0
        var episodeCount = 0
        var scoreCount = 0
        var avgScore = 0f
        var fiveGradeAvgScore = 0f
        var updateTime = 0L
        // All bits start set, and each field read clears its own bit, so a bit that stays set
        // marks a parameter left to its default. If an adapter returns null, continue skips the
        // clear, and that parameter is also left to its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    teacherId = intAdapter.fromJson(reader) ?: continue
                    mask = mask and (0x01.inv())
                }
                1 -> {
                    episodeCount = intAdapter.fromJson(reader) ?: continue
                    mask = mask and (0x02.inv())
                }
                2 -> {
                    scoreCount = intAdapter.fromJson(reader) ?: continue
                    mask = mask and (0x04.inv())
                }
                3 -> {
                    avgScore = floatAdapter.fromJson(reader) ?: continue
                    mask = mask and (0x08.inv())
                }
                4 -> {
                    fiveGradeAvgScore = floatAdapter.fromJson(reader) ?: continue
                    mask = mask and (0x10.inv())
                }
                5 -> {
                    updateTime = longAdapter.fromJson(reader) ?: continue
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
        // 0xffffffc0 has exactly the low six bits cleared, which means every field was read.
        // Example: if only teacherId and avgScore are present, the mask is 0xfffffff6, so the
        // default-arguments constructor is used.
        if (mask == 0xffffffc0.toInt()) {
            return TeacherStat(teacherId, episodeCount, scoreCount, avgScore, fiveGradeAvgScore,
                    updateTime)
        }
        var constructorRef = constructorRef
        if (constructorRef == null) {
            // Kotlin compiles a constructor with defaults into one that takes the six parameters,
            // an Int mask and a DefaultConstructorMarker; newInstance passes null for the marker.
            constructorRef = TeacherStat::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java)
            this.constructorRef = constructorRef
        }
        return constructorRef.newInstance(teacherId, episodeCount, scoreCount, avgScore,
                fiveGradeAvgScore, updateTime, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: TeacherStat?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("teacherId")
        intAdapter.toJson(writer, value.teacherId)
        writer.name("episodeCount")
        intAdapter.toJson(writer, value.episodeCount)
        writer.name("scoreCount")
        intAdapter.toJson(writer, value.scoreCount)
        writer.name("avgScore")
        floatAdapter.toJson(writer, value.avgScore)
        writer.name("fiveGradeAvgScore")
        floatAdapter.toJson(writer, value.fiveGradeAvgScore)
        writer.name("updateTime")
        longAdapter.toJson(writer, value.updateTime)
        writer.endObject()
    }

}
