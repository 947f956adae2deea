/*
 * Converts PlanLabel to and from JSON with Moshi. Fields are read by name in any order and written
 * as all six fields in a fixed order. Three delegate adapters handle the Long, Int and nullable
 * String values, and fromJson and toJson share them. They are obtained from the Moshi instance
 * once, at construction.
 */
package com.vallenix.android.galtabex.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as s88

class PlanLabelJsonAdapter(moshi: Moshi) : JsonAdapter<PlanLabel>() {
    /**
     * selectName returns the position of a matched key in this list, so the when branches in
     * fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "name", "img", "status", "order")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): PlanLabel {
        // Numeric fields start at zero, so a key missing from the JSON yields 0 rather than an
        // error.
        var id: Long = 0L
        var type: Int = 0
        var name: String? = null
        var img: String? = null
        var status: Int = 0
        var order: Int = 0
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in the table are skipped together with their values, so extra
                    // fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // If the delegate returns null, the current value is kept instead, so a numeric
                // field never becomes null.
                0 -> id = longAdapter.fromJson(reader) ?: id
                1 -> type = intAdapter.fromJson(reader) ?: type
                // Name and img take nulls directly, so an explicit JSON null or an absent key both
                // leave them null.
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> img = nullableStringAdapter.fromJson(reader)
                4 -> status = intAdapter.fromJson(reader) ?: status
                5 -> order = intAdapter.fromJson(reader) ?: order
            }
        }

        reader.endObject()

        return PlanLabel(id = id,
                type = type,
                name = name,
                img = img,
                status = status,
                order = order)
    }

    override fun toJson(writer: s88, value_: PlanLabel?) {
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

    override fun toString(): String {
        return buildString(capacity = 31) {
            append("GeneratedJsonAdapter(").append("PlanLabel").append(')')
        }
    }
}
