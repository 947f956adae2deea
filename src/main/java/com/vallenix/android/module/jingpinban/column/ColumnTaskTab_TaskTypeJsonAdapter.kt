/*
 * Converts a ColumnTaskTab.TaskType to and from a JSON object holding a nullable string name and
 * an integer value. Keys may come in any order and unknown ones are skipped. A missing name stays
 * null and a missing value stays 0.
 */
package com.vallenix.android.module.jingpinban.column

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ColumnTaskTab_TaskTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ColumnTaskTab.TaskType>() {
    /**
     * Index 0 is name and index 1 is value in the when of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(ColumnTaskTab.TaskType)"

    override fun fromJson(reader: JsonReader): ColumnTaskTab.TaskType {
        var name: String? = null
        var value: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nullableStringAdapter.fromJson(reader)
                // If the adapter returns null, the earlier value is kept, which starts at 0.
                1 -> value = intAdapter.fromJson(reader) ?: value
            }
        }
        reader.endObject()
        return ColumnTaskTab.TaskType(
            name = name,
            value = value
        )
    }

    /**
     * Null input throws instead of writing JSON null, so wrap this adapter with nullSafe for
     * nullable use. Both keys are written every time.
     */
    override fun toJson(writer: JsonWriter, value_: ColumnTaskTab.TaskType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
