/*
 * Converts MkdsPositionStat to and from a JSON object with eight keys. One String adapter decodes
 * pname, positionText, average and highest, and one Int adapter decodes rank, total, ptype and
 * statStatus. fromJson starts from local defaults and overwrites them as names arrive in any
 * order. It constructs the object after the closing brace. toJson writes all eight keys in
 * declaration order.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MkdsPositionStatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MkdsPositionStat>() {
    /**
     * Indices 0 to 7 follow this list, so reordering or inserting a name shifts every branch in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pname", "positionText", "rank",
            "total", "average", "highest", "ptype", "statStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "pname")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rank")

    /**
     * Capacity 38 is the exact length of the result: 21 characters of prefix, 16 of class name and
     * 1 for ')'.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("MkdsPositionStat").append(')') }

    override fun fromJson(reader: JsonReader): MkdsPositionStat {
        var pname = ""
        var positionText = ""
        var rank = 0
        var total = 0
        var average = ""
        var highest = ""
        var ptype = 0
        var statStatus = 0
        reader.beginObject()
        // An absent key leaves its default, so {"rank":3} gives rank 3, total 0 and every string
        // empty. A duplicated key keeps the later value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stringAdapter.fromJson(reader)?.let { pname = it }
                1 -> stringAdapter.fromJson(reader)?.let { positionText = it }
                2 -> intAdapter.fromJson(reader)?.let { rank = it }
                3 -> intAdapter.fromJson(reader)?.let { total = it }
                4 -> stringAdapter.fromJson(reader)?.let { average = it }
                5 -> stringAdapter.fromJson(reader)?.let { highest = it }
                6 -> intAdapter.fromJson(reader)?.let { ptype = it }
                7 -> intAdapter.fromJson(reader)?.let { statStatus = it }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is paired with skipValue, so the reader moves past both the unknown
                    // name and its value, however deeply nested that value is.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MkdsPositionStat(
                pname = pname,
                positionText = positionText,
                rank = rank,
                total = total,
                average = average,
                highest = highest,
                ptype = ptype,
                statStatus = statStatus
        )
    }

    override fun toJson(writer: JsonWriter, value_: MkdsPositionStat?) { 
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("pname")
        stringAdapter.toJson(writer, value_.pname)
        writer.name("positionText")
        stringAdapter.toJson(writer, value_.positionText)
        writer.name("rank")
        intAdapter.toJson(writer, value_.rank)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("average")
        stringAdapter.toJson(writer, value_.average)
        writer.name("highest")
        stringAdapter.toJson(writer, value_.highest)
        writer.name("ptype")
        intAdapter.toJson(writer, value_.ptype)
        writer.name("statStatus")
        intAdapter.toJson(writer, value_.statStatus)
        writer.endObject()
    }
}
