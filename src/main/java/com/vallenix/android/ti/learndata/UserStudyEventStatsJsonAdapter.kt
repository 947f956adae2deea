/*
 * Converts JSON objects to UserStudyEventStats and back through Moshi. One adapter per field type
 * is fetched from the Moshi instance at construction, and fields of the same type share it.
 * fromJson fills local variables while walking the object and builds the result only after the
 * object ends. toJson writes every field in a fixed order.
 */
package com.vallenix.android.ti.learndata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserStudyEventStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserStudyEventStats>() {
    /**
     * The positions in this list are the indices selectName returns, so reordering it means
     * reordering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("beatRate", "studyTime", "studyTimeRate",
        "totalCount", "type", "typeName")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "beatRate")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "studyTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "totalCount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "typeName")

    /**
     * Capacity 41 is exactly the length of the result: 21 characters of prefix, 19 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UserStudyEventStats").append(')')
    }

    override fun fromJson(reader: JsonReader): UserStudyEventStats {
        // Each field starts at zero or an empty string, so a key missing from the JSON leaves that
        // value in the result instead of failing.
        var beatRate: Double = 0.0
        var studyTime: Long = 0L
        var studyTimeRate: Double = 0.0
        var totalCount: Int = 0
        var type: Int = 0
        var typeName: String = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null makes the adapter return null, and continue then moves to the next
                // name, keeping the prior value; for example {"totalCount":null} gives totalCount
                // 0.
                0 -> beatRate = doubleAdapter.fromJson(reader) ?: continue
                1 -> studyTime = longAdapter.fromJson(reader) ?: continue
                2 -> studyTimeRate = doubleAdapter.fromJson(reader) ?: continue
                3 -> totalCount = intAdapter.fromJson(reader) ?: continue
                4 -> type = intAdapter.fromJson(reader) ?: continue
                5 -> typeName = stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object before construction consumes its end token, so the reader sits after
        // this object for any caller reading further.
        reader.endObject()
        return UserStudyEventStats(
            beatRate = beatRate,
            studyTime = studyTime,
            studyTimeRate = studyTimeRate,
            totalCount = totalCount,
            type = type,
            typeName = typeName
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserStudyEventStats?) {
        // A null value is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("beatRate")
        doubleAdapter.toJson(writer, value_.beatRate)
        writer.name("studyTime")
        longAdapter.toJson(writer, value_.studyTime)
        writer.name("studyTimeRate")
        doubleAdapter.toJson(writer, value_.studyTimeRate)
        writer.name("totalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("typeName")
        stringAdapter.toJson(writer, value_.typeName)
        writer.endObject()
    }
}
