/*
 * Converts LectureStat to and from a JSON object with seven fixed keys through Moshi adapters for
 * Long, Int and Double, each resolved once at construction and shared by all fields of that type.
 * Reading ignores unknown keys and leaves missing ones at zero; writing always emits all seven
 * keys in declaration order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LectureStatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LectureStat>() {

    /**
     * The branches in fromJson depend on this order, with index 0 for lectureId through index 6
     * for updateTime, so reordering the names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lectureId",
        "playStatus", "classMinutes", "classStartTime", "classStopTime", "playProgress",
        "updateTime")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "lectureId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "playStatus")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "playProgress")

    override fun toString(): String = "GeneratedJsonAdapter(LectureStat)"

    override fun fromJson(reader: JsonReader): LectureStat {
        // Locals start at LectureStat's zero defaults; for example {"lectureId":5} yields
        // lectureId 5 and every other field zero, and a repeated key keeps its last value.
        var lectureId: Long = 0
        var playStatus: Int = 0
        var classMinutes: Int = 0
        var classStartTime: Long = 0
        var classStopTime: Long = 0
        var playProgress: Double = 0.0
        var updateTime: Long = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // When an adapter returns null the assignment is skipped and the loop moves to the
                // next name, keeping the earlier value.
                0 -> lectureId = this.longAdapter.fromJson(reader) ?: continue
                1 -> playStatus = this.intAdapter.fromJson(reader) ?: continue
                2 -> classMinutes = this.intAdapter.fromJson(reader) ?: continue
                3 -> classStartTime = this.longAdapter.fromJson(reader) ?: continue
                4 -> classStopTime = this.longAdapter.fromJson(reader) ?: continue
                5 -> playProgress = this.doubleAdapter.fromJson(reader) ?: continue
                6 -> updateTime = this.longAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // selectName gives -1 for an unknown key, so its name and value are both
                    // skipped to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LectureStat(
            lectureId = lectureId,
            playStatus = playStatus,
            classMinutes = classMinutes,
            classStartTime = classStartTime,
            classStopTime = classStopTime,
            playProgress = playProgress,
            updateTime = updateTime
        )
    }

    override fun toJson(writer: JsonWriter, value: LectureStat?) {
        // Throws rather than writing JSON null; callers that need nulls must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lectureId")
        this.longAdapter.toJson(writer, value.lectureId)
        writer.name("playStatus")
        this.intAdapter.toJson(writer, value.playStatus)
        writer.name("classMinutes")
        this.intAdapter.toJson(writer, value.classMinutes)
        writer.name("classStartTime")
        this.longAdapter.toJson(writer, value.classStartTime)
        writer.name("classStopTime")
        this.longAdapter.toJson(writer, value.classStopTime)
        writer.name("playProgress")
        this.doubleAdapter.toJson(writer, value.playProgress)
        writer.name("updateTime")
        this.longAdapter.toJson(writer, value.updateTime)
        writer.endObject()
    }
}
