/*
 * Converts ScholarshipTaskDetail.ScholarshipRewardTask to and from a JSON object with the keys id,
 * amount, title and ordinal. It uses one adapter per value type, each obtained from Moshi at
 * construction. fromJson treats every key as optional: an absent key or a null value leaves the
 * field at its initial value from the declarations below, so it never throws for a missing key.
 * toJson writes all four keys in a fixed order, with the same names the options table reads, so
 * what it writes reads back the same.
 */
package com.vallenix.android.module.jingpinban.scholarship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as s88

class ScholarshipTaskDetail_ScholarshipRewardTaskJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScholarshipTaskDetail.ScholarshipRewardTask>() {
    /**
     * selectName returns indexes 0 to 3 in this order, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "amount",
        "title",
        "ordinal"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
            Long::class.javaPrimitiveType, emptySet(), "id")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
            Float::class.javaPrimitiveType, emptySet(), "amount")

    /**
     * This adapter is typed non-null, and a null result is dropped by the continue in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.javaPrimitiveType, emptySet(), "ordinal")

    override fun toString(): String = "GeneratedJsonAdapter(${"ScholarshipTaskDetail.ScholarshipRewardTask"})"

    override fun fromJson(reader: JsonReader): ScholarshipTaskDetail.ScholarshipRewardTask {
        // Unlike the detail adapter, this one has no required key. For example, an empty object {}
        // gives a task with id 0, amount 0.0 and ordinal 0.
        var id: Long = 0L
        var amount: Float = 0.0f
        var title: String = ""
        var ordinal: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: continue
                1 -> amount = floatAdapter.fromJson(reader) ?: continue
                // A null title goes to continue, so the field keeps whatever it held before.
                2 -> title = stringAdapter.fromJson(reader) ?: continue
                3 -> ordinal = intAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // An unknown key is skipped with its whole value, so extra fields never make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScholarshipTaskDetail.ScholarshipRewardTask(
            id = id,
            amount = amount,
            title = title,
            ordinal = ordinal
        )
    }

    override fun toJson(writer: s88, value_: ScholarshipTaskDetail.ScholarshipRewardTask?) {
        // A null task cannot be written unless the adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("amount")
        floatAdapter.toJson(writer, value_.amount)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("ordinal")
        intAdapter.toJson(writer, value_.ordinal)
        writer.endObject()
    }
}
