/*
 * Converts a ColumnTaskTab.TaskTag to and from JSON, with updatedTime stored alongside two renamed
 * fields. The JSON key name holds tagName and the key taskType holds tagType. Reading walks the
 * object's keys in any order. Any key left out keeps its starting value: null name, zero type and
 * zero time.
 */
package com.vallenix.android.module.jingpinban.column

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ColumnTaskTab_TaskTagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ColumnTaskTab.TaskTag>() {
    /**
     * The key order sets the indices matched in fromJson: 0 is name, 1 is taskType and 2 is
     * updatedTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "taskType",
        "updatedTime")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "tagName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "tagType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "updatedTime")

    override fun toString(): String = "GeneratedJsonAdapter(ColumnTaskTab.TaskTag)"

    override fun fromJson(reader: JsonReader): ColumnTaskTab.TaskTag {
        var tagName: String? = null
        var tagType: Int = 0
        var updatedTime: Long = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> tagName = nullableStringAdapter.fromJson(reader)
                // A null from the adapter keeps the current value, so tagType stays 0 when no
                // value is read.
                1 -> tagType = intAdapter.fromJson(reader) ?: tagType
                2 -> updatedTime = longAdapter.fromJson(reader) ?: updatedTime
            }
        }
        reader.endObject()
        return ColumnTaskTab.TaskTag(
            tagName = tagName,
            tagType = tagType,
            updatedTime = updatedTime
        )
    }

    /**
     * Writes the keys under their JSON names rather than the property names, so the output reads
     * back through fromJson. A null value throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ColumnTaskTab.TaskTag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.tagName)
        writer.name("taskType")
        intAdapter.toJson(writer, value_.tagType)
        writer.name("updatedTime")
        longAdapter.toJson(writer, value_.updatedTime)
        writer.endObject()
    }
}
