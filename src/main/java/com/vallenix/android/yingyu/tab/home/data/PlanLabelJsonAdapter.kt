/*
 * Reads and writes PlanLabel objects as JSON through Moshi, passing each field to a shared Long,
 * Int or nullable String adapter that is obtained once from the Moshi instance. fromJson walks the
 * object's names in any order, matches them against a fixed options list, skips unknown names, and
 * then builds the label. toJson always emits all six names in a fixed order.
 */
package com.vallenix.android.yingyu.tab.home.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PlanLabelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PlanLabel>() {
    /**
     * The index of each name here is the case number matched in fromJson, so reordering these
     * names would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "name", "img", "status", "order")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("PlanLabel").append(')') }

    /**
     * Numeric fields start at 0 and text fields at null, so a name missing from the input leaves
     * that default in the result; for example {"type":3} yields id 0, type 3 and name null.
     */
    override fun fromJson(reader: JsonReader): PlanLabel {
        var id: Long = 0L
        var type: Int = 0
        var name: String? = null
        var img: String? = null
        var status: Int = 0
        var `order`: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the adapter returns null, continue skips the assignment and the field keeps
                // its earlier or default value.
                0 -> id = longAdapter.fromJson(reader) ?: continue
                1 -> type = intAdapter.fromJson(reader) ?: continue
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> img = nullableStringAdapter.fromJson(reader)
                4 -> status = intAdapter.fromJson(reader) ?: continue
                5 -> order = intAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlanLabel(
                id = id,
                type = type,
                name = name,
                img = img,
                status = status,
                order = order
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlanLabel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("img")
        nullableStringAdapter.toJson(writer, value_.img)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
