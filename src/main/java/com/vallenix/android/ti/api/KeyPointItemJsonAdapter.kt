/*
 * Converts KeyPointItem to and from a JSON object with six fields through Moshi. fromJson matches
 * each name against the options table, reads the value with the adapter for its type, and builds
 * the item once the object closes. toJson writes all six fields in a fixed order. The Long,
 * String, Int and list adapters are resolved once from the Moshi instance in the constructor and
 * reused for every call.
 */
package com.vallenix.android.ti.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Objects

internal class KeyPointItemJsonAdapter(moshi: Moshi) : JsonAdapter<KeyPointItem>() {
    /**
     * selectName returns a name's position in this list, so the order here must match the branch
     * numbers in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "count", "children", "capacity", "answerCount")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * One Int adapter serves count, capacity and answerCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    private val nullableListOfKeyPointItemAdapter: JsonAdapter<List<KeyPointItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, KeyPointItem::class.java),
            emptySet(),
            "children"
        )

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("KeyPointItem").append(')')
    }

    override fun fromJson(reader: JsonReader): KeyPointItem {
        // Fields absent from the JSON keep these defaults, so an empty object yields id 0, an
        // empty name, zero counts and null children.
        var id: Long = 0L
        var name: String = ""
        var count: Int = 0
        var children: List<KeyPointItem>? = null
        var capacity: Int = 0
        var answerCount: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the adapter returns null, continue moves on to the next name and the
                    // default or earlier value stays.
                    id = longAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: continue
                }
                2 -> {
                    count = intAdapter.fromJson(reader) ?: continue
                }
                // Children are assigned directly, so a null result replaces any earlier value
                // instead of being skipped.
                3 -> children = nullableListOfKeyPointItemAdapter.fromJson(reader)
                4 -> {
                    capacity = intAdapter.fromJson(reader) ?: continue
                }
                5 -> {
                    answerCount = intAdapter.fromJson(reader) ?: continue
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KeyPointItem(
            id = id,
            name = name,
            count = count,
            children = children,
            capacity = capacity,
            answerCount = answerCount
        )
    }

    override fun toJson(writer: JsonWriter, value: KeyPointItem?) {
        // Only a non-null item passes, and the value!! below relies on this check.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value!!.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("children")
        // The children key is written in every case before the list adapter handles the value,
        // null or not.
        nullableListOfKeyPointItemAdapter.toJson(writer, value.children)
        writer.name("capacity")
        intAdapter.toJson(writer, value.capacity)
        writer.name("answerCount")
        intAdapter.toJson(writer, value.answerCount)
        writer.endObject()
    }
}
