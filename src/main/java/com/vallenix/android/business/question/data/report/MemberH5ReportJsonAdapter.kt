/*
 * Converts MemberH5Report to and from a JSON object with the keys memberReportFlag and
 * memberReportUrl. fromJson walks the object's names, matches each against options, decodes the
 * value with the Int or String adapter, and builds the report at the end. toJson writes both keys
 * in a fixed order.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MemberH5ReportJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberH5Report>() {
    private val options: JsonReader.Options = JsonReader.Options.of("memberReportFlag",
            "memberReportUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "memberReportFlag")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "memberReportUrl")

    /**
     * Capacity 36 is the exact length of the result: 21 characters before the class name, 14 for
     * the name and 1 for ')'.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("MemberH5Report").append(')') }

    /**
     * Missing keys leave the defaults 0 and "", so {} yields MemberH5Report(0, ""), which valid()
     * rejects. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): MemberH5Report {
        var memberReportFlag = 0
        var memberReportUrl = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> intAdapter.fromJson(reader)?.let { memberReportFlag = it }
                1 -> stringAdapter.fromJson(reader)?.let { memberReportUrl = it }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MemberH5Report(
                memberReportFlag = memberReportFlag,
                memberReportUrl = memberReportUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: MemberH5Report?) { 
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("memberReportFlag")
        intAdapter.toJson(writer, value_.memberReportFlag)
        writer.name("memberReportUrl")
        stringAdapter.toJson(writer, value_.memberReportUrl)
        writer.endObject()
    }
}
