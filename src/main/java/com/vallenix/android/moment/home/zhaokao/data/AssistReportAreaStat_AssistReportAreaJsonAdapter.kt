/*
 * Converts one AssistReportAreaStat.AssistReportArea between a JSON object and the Kotlin object
 * through Moshi. The constructor gets three primitive adapters once from the supplied Moshi, and
 * every field of a matching type reuses them. fromJson matches each key against a fixed name table
 * and gives absent fields zero or empty-string defaults. toJson writes all five keys in that same
 * table order, so its output reads back through fromJson.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AssistReportAreaStat_AssistReportAreaJsonAdapter(moshi: Moshi) :
    JsonAdapter<AssistReportAreaStat.AssistReportArea>() {
    /**
     * Indices here drive the when in fromJson: selectName returns 0 for districtId through 4 for
     * name, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("districtId", "hisEmployRatio", "hisPassScore", "matchCount", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "districtId")

    /**
     * Shared by hisEmployRatio, hisPassScore and name, since all three are strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "hisEmployRatio")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "matchCount")

    public override fun toString(): String {
        // Capacity 59 is the exact length of the result: 21 for the prefix, 37 for the type name
        // and 1 for the closing parenthesis.
        val s = StringBuilder(59)
        s.append("GeneratedJsonAdapter(").append("AssistReportAreaStat.AssistReportArea").append(')')
        return s.toString()
    }

    override fun fromJson(reader: JsonReader): AssistReportAreaStat.AssistReportArea {
        var districtId: Long? = null
        var hisEmployRatio: String? = null
        var hisPassScore: String? = null
        var matchCount: Int? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext())
            when (reader.selectName(options)) {
                // A null result jumps to the next key and keeps any earlier value, while a later
                // duplicate key with a value overwrites the earlier one.
                0 -> districtId = longAdapter.fromJson(reader) ?: continue
                1 -> hisEmployRatio = stringAdapter.fromJson(reader) ?: continue
                2 -> hisPassScore = stringAdapter.fromJson(reader) ?: continue
                3 -> matchCount = intAdapter.fromJson(reader) ?: continue
                4 -> name = stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        reader.endObject()
        // Missing keys fall back to defaults, so {"name":"A"} yields districtId 0, matchCount 0
        // and empty ratio and score strings.
        return AssistReportAreaStat.AssistReportArea(
                districtId = districtId ?: 0L,
                hisEmployRatio = hisEmployRatio ?: "",
                hisPassScore = hisPassScore ?: "",
                matchCount = matchCount ?: 0,
                name = name ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, value_: AssistReportAreaStat.AssistReportArea?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("districtId")
        longAdapter.toJson(writer, value_.districtId)
        writer.name("hisEmployRatio")
        stringAdapter.toJson(writer, value_.hisEmployRatio)
        writer.name("hisPassScore")
        stringAdapter.toJson(writer, value_.hisPassScore)
        writer.name("matchCount")
        intAdapter.toJson(writer, value_.matchCount)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
