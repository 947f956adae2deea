/*
 * Converts GrouponRule to and from a JSON object with six keys. fromJson matches each key against
 * options by index, skips unknown keys, and keeps 0 for any key that is absent or whose adapter
 * yields null. It always calls the primary constructor, so unlike a mask-based adapter it needs no
 * reflection. toJson writes only the six constructor properties in fixed order, so the computed
 * status is never written.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class GrouponRuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GrouponRule>() {
    /**
     * Indices 0–5 here are the case labels in fromJson, so the names must stay in step with those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "minGroupCount", "maxGroupCount", "minGroupPayFee", "startTime", "endTime")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "minGroupCount")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
        "minGroupPayFee")

    /**
     * 33 is the exact length of the result: 21 + 11 + 1 characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("GrouponRule").append(')')
    }

    override fun fromJson(reader: JsonReader): GrouponRule {
        var id = 0L
        var minGroupCount = 0
        var maxGroupCount = 0
        var minGroupPayFee = 0f
        var startTime = 0L
        var endTime = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null from the adapter just continues and leaves id at 0. A repeated key
                // overwrites the earlier value, so the last one wins; the same applies to the five
                // cases below.
                0 -> id = longAdapter.fromJson(reader) ?: continue
                1 -> minGroupCount = intAdapter.fromJson(reader) ?: continue
                2 -> maxGroupCount = intAdapter.fromJson(reader) ?: continue
                3 -> minGroupPayFee = floatAdapter.fromJson(reader) ?: continue
                4 -> startTime = longAdapter.fromJson(reader) ?: continue
                5 -> endTime = longAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        return GrouponRule(
            id = id,
            minGroupCount = minGroupCount,
            maxGroupCount = maxGroupCount,
            minGroupPayFee = minGroupPayFee,
            startTime = startTime,
            endTime = endTime
        )
    }

    /**
     * Throws on a null rule; wrap this adapter with nullSafe() to allow null values.
     */
    override fun toJson(writer: JsonWriter, value_: GrouponRule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("minGroupCount")
        intAdapter.toJson(writer, value_.minGroupCount)
        writer.name("maxGroupCount")
        intAdapter.toJson(writer, value_.maxGroupCount)
        writer.name("minGroupPayFee")
        floatAdapter.toJson(writer, value_.minGroupPayFee)
        writer.name("startTime")
        longAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        longAdapter.toJson(writer, value_.endTime)
        writer.endObject()
    }
}
