/*
 * Reads and writes BlankSpec objects with Moshi by matching the two known property names and
 * passing each value to an int adapter or a nullable string-list adapter.
 */
package com.vallenix.android.business.question.data.accessory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class BlankSpecJsonAdapter(moshi: Moshi) : JsonAdapter<BlankSpec>() {
    /**
     * fromJson's when branches depend on this index order: 0 is fillType and 1 is candidates.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fillType", "candidates")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "fillType"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, String::class.java),
        emptySet(), "candidates"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "BlankSpec" + ")"
    }

    /**
     * Missing properties keep their defaults, 0 and null, and a repeated name keeps its last
     * value. For {"fillType":2,"x":1,"candidates":["a"]}, selectName returns 0, then -1, then 1,
     * which gives BlankSpec(2, [a]).
     */
    override fun fromJson(reader: JsonReader): BlankSpec {
        var fillType: Int = 0
        var candidates: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fillType = intAdapter.fromJson(reader) ?: fillType
                1 -> candidates =
                    nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name must have both its name and its value skipped before the
                    // loop can read the next property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BlankSpec(
            fillType = fillType,
            candidates = candidates
        )
    }

    /**
     * A null value throws. Otherwise both names are always written, and whether a null candidates
     * value appears depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: BlankSpec?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fillType")
        intAdapter.toJson(writer, value_.fillType)
        writer.name("candidates")
        nullableListOfStringAdapter.toJson(writer, value_.candidates)
        writer.endObject()
    }
}
