/*
 * Reads and writes ScholarshipTaskSummary JSON (title, brief, totalCount) through Moshi delegate
 * adapters. A missing or null field falls back to an empty string or 0, so absent fields never
 * raise an error here. toJson writes the three fields in fixed order and rejects a null value.
 */
package com.vallenix.android.module.jingpinban.scholarship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [ScholarshipTaskDetail.ScholarshipTaskSummary].
 */
class ScholarshipTaskDetail_ScholarshipTaskSummaryJsonAdapter(moshi: Moshi) :
        JsonAdapter<ScholarshipTaskDetail.ScholarshipTaskSummary>() {
    /**
     * The index of each name is the case number used in fromJson, so the order must stay in step
     * with the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "brief", "totalCount")

    /**
     * One String adapter is shared by title and brief.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "totalCount")

    override fun toString(): String = buildString(66) {
            append("GeneratedJsonAdapter(").append("ScholarshipTaskDetail.ScholarshipTaskSummary").append(')') }

    override fun fromJson(reader: JsonReader): ScholarshipTaskDetail.ScholarshipTaskSummary {
        // Example: {"title":"A"} produces ScholarshipTaskSummary("A", "", 0), and {"brief":null}
        // keeps brief as "".
        var title: String = ""
        var brief: String = ""
        var totalCount: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: title
                1 -> brief = stringAdapter.fromJson(reader) ?: brief
                2 -> totalCount = intAdapter.fromJson(reader) ?: totalCount
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScholarshipTaskDetail.ScholarshipTaskSummary(title, brief, totalCount)
    }

    override fun toJson(writer: JsonWriter, value: ScholarshipTaskDetail.ScholarshipTaskSummary?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is always written, including empty strings and zero counts.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("brief")
        stringAdapter.toJson(writer, value.brief)
        writer.name("totalCount")
        intAdapter.toJson(writer, value.totalCount)
        writer.endObject()
    }
}
