/*
 * Reads and writes UserStudyTimeDailyStat as a JSON object with three Long fields, all handled by
 * one shared Long adapter. fromJson matches each name against a fixed options table, leaves absent
 * fields at 0 and skips unknown names. toJson writes all three names in a fixed order.
 */
package com.vallenix.android.ti.learndata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as s88

class UserStudyTimeDailyStatJsonAdapter(moshi: Moshi) : JsonAdapter<UserStudyTimeDailyStat>() {
    /**
     * Each name's position in this table is the index selectName returns, so it must match the
     * when branches in fromJson: 0 is dayTime, 1 is studyTime and 2 is mapstudyTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dayTime", "studyTime",
        "mapstudyTime")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "dayTime")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UserStudyTimeDailyStat").append(')')
    }

    override fun fromJson(reader: JsonReader): UserStudyTimeDailyStat {
        var _0_dayTime = 0L
        var _1_studyTime = 0L
        var _2_mapstudyTime = 0L
        reader.beginObject()
        while (reader.hasNext()) {
             when(reader.selectName(options)) {
                 // A null result from the adapter leaves the local value unchanged, so a missing
                 // field and a null field both end up as 0.
                 0 -> longAdapter.fromJson(reader)?.run{ _0_dayTime = this}
                 1 -> longAdapter.fromJson(reader)?.run{ _1_studyTime = this}
                 2 -> longAdapter.fromJson(reader)?.run{ _2_mapstudyTime = this}
                    -1 -> {
          		// Unknown name, skip it.
          		reader.skipName()
          		reader.skipValue()
          }
         }
        }
        reader.endObject()
        // The class declares no defaults, so the primary constructor is called directly with
        // whatever was read.
        return UserStudyTimeDailyStat(_0_dayTime, _1_studyTime, _2_mapstudyTime)
    }

    override fun toJson(writer: s88, value_: UserStudyTimeDailyStat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dayTime")
        longAdapter.toJson(writer, value_.dayTime)
        writer.name("studyTime")
        longAdapter.toJson(writer, value_.studyTime)
        writer.name("mapstudyTime")
        longAdapter.toJson(writer, value_.mapstudyTime)
        writer.endObject()
    }
}
