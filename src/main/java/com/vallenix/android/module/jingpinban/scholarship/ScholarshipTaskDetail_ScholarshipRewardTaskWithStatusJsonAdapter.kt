/*
 * Converts ScholarshipRewardTaskWithStatus objects to and from JSON with Moshi. The delegate
 * adapters are fetched from the Moshi instance once, at construction. fromJson matches each name
 * against options by index, hands the value to the matching delegate, and builds the object only
 * after the closing brace. The received value is then set on the built object rather than passed
 * to its constructor. toJson writes all five fields in a fixed order.
 */
package com.vallenix.android.module.jingpinban.scholarship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ScholarshipTaskDetail.ScholarshipRewardTaskWithStatus].
 */
class ScholarshipTaskDetail_ScholarshipRewardTaskWithStatusJsonAdapter(moshi: Moshi) :
        JsonAdapter<ScholarshipTaskDetail.ScholarshipRewardTaskWithStatus>() {
    /**
     * The position of each name here is its case number in fromJson's when, so reordering or
     * inserting names means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "item", "receiveStatus", "status", "received")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val scholarshipRewardTaskAdapter: JsonAdapter<ScholarshipTaskDetail.ScholarshipRewardTask>
            = moshi.adapter(ScholarshipTaskDetail.ScholarshipRewardTask::class.java, emptySet(), "item")

    /**
     * One Int adapter serves both receiveStatus and status.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "receiveStatus")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "received")

    override fun toString(): String = buildString(75) {
            append("GeneratedJsonAdapter(").append("ScholarshipTaskDetail.ScholarshipRewardTaskWithStatus").append(')') }

    override fun fromJson(reader: JsonReader): ScholarshipTaskDetail.ScholarshipRewardTaskWithStatus {
        // id, receiveStatus and status default to 0, so {"item":{…}} yields id 0, receiveStatus 0
        // and status 0 rather than an error.
        var id: Long = 0L
        var item: ScholarshipTaskDetail.ScholarshipRewardTask? = null
        var receiveStatus: Int = 0
        var status: Int = 0
        var received: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null keeps the value already held instead of failing, unlike item and
                // received.
                0 -> id = longAdapter.fromJson(reader) ?: id
                // A null value only fails when no earlier value was read.
                1 -> item = scholarshipRewardTaskAdapter.fromJson(reader) ?: item
                        ?: throw Util.unexpectedNull("item", "item", reader)
                2 -> receiveStatus = intAdapter.fromJson(reader) ?: receiveStatus
                3 -> status = intAdapter.fromJson(reader) ?: status
                // Same rule as item: null fails only if no earlier received value was read.
                4 -> received = booleanAdapter.fromJson(reader) ?: received
                        ?: throw Util.unexpectedNull("received", "received", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing item throws missingProperty. A missing received leaves whatever value the new
        // object already holds, through the ?: this.received fallback.
        return ScholarshipTaskDetail.ScholarshipRewardTaskWithStatus(
            id,
            item ?: throw Util.missingProperty("item", "item", reader),
            receiveStatus,
            status
        ).apply {
            this.received = received ?: this.received
        }
    }

    override fun toJson(writer: JsonWriter, value: ScholarshipTaskDetail.ScholarshipRewardTaskWithStatus?) {
        // Null is rejected outright; nullable values must go through a nullSafe wrapper, as the
        // message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written in the same order as options, and the reader matches by name, so this
        // order is not required for reading back.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("item")
        scholarshipRewardTaskAdapter.toJson(writer, value.item)
        writer.name("receiveStatus")
        intAdapter.toJson(writer, value.receiveStatus)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("received")
        booleanAdapter.toJson(writer, value.received)
        writer.endObject()
    }
}
