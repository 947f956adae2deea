/*
 * Maps WeekReportDataItem, a pair of nullable strings, to and from a JSON object with the keys
 * "key" and "value". One nullable String adapter serves both fields. fromJson collects the fields
 * in any order, and toJson writes "key" then "value". The reportItemList of a WeekReport holds
 * elements of this type.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_WeekReportDataItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FbIMCustomData.WeekReportDataItem>() {
    /**
     * Index 0 is "key" and index 1 is "value", matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "key")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("FbIMCustomData.WeekReportDataItem")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FbIMCustomData.WeekReportDataItem {
        var key: String? = null
        // value_ carries the "value" field and is passed on as value = value_ when the item is
        // built.
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A missing key leaves its field null, e.g. {"key":"steps"} yields key "steps" and
                // value null.
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> value_ = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FbIMCustomData.WeekReportDataItem(
                key = key,
                value = value_
        )
    }

    override fun toJson(writer: JsonWriter, value_: FbIMCustomData.WeekReportDataItem?) {
        // Null input throws instead of writing a JSON null; use nullSafe() for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
