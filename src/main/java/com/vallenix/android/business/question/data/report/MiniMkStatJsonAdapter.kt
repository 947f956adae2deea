/*
 * Maps MiniMkStat to and from a JSON object with the keys totalCount, submitRank and
 * getReportTime. Both Int fields share one Int adapter, and the timestamp uses a Long adapter.
 * fromJson accepts the names in any order and builds the object only after the closing brace is
 * consumed. toJson writes the three keys in declaration order.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MiniMkStatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MiniMkStat>() {
    /**
     * selectName returns the position of the name in this list, so this order must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalCount", "submitRank",
            "getReportTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "totalCount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "getReportTime")

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("MiniMkStat").append(')') }

    override fun fromJson(reader: JsonReader): MiniMkStat {
        var totalCount = 0
        var submitRank = 0
        var getReportTime = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If an adapter returns null, the ?.let skips the assignment and the default 0 or
                // 0L stays.
                0 -> intAdapter.fromJson(reader)?.let { totalCount = it }
                1 -> intAdapter.fromJson(reader)?.let { submitRank = it }
                2 -> longAdapter.fromJson(reader)?.let { getReportTime = it }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so an enclosing reader resumes after this object.
        reader.endObject()
        return MiniMkStat(
                totalCount = totalCount,
                submitRank = submitRank,
                getReportTime = getReportTime
        )
    }

    override fun toJson(writer: JsonWriter, value_: MiniMkStat?) { 
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("totalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("submitRank")
        intAdapter.toJson(writer, value_.submitRank)
        writer.name("getReportTime")
        longAdapter.toJson(writer, value_.getReportTime)
        writer.endObject()
    }
}
