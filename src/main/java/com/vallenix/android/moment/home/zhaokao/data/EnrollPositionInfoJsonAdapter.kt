/*
 * Maps EnrollPositionInfo to and from a JSON object through Moshi. Each value goes to a delegate
 * adapter that is resolved once from the Moshi instance at construction. fromJson takes the keys
 * in whatever order they arrive and matches each one against the options table by index. It
 * collects the values in local variables and builds the result only after the closing brace.
 * toJson writes all eight keys in one fixed order. Unknown keys are skipped, and keys that never
 * appear leave numbers at 0 and strings at null.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EnrollPositionInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EnrollPositionInfo>() {
    /**
     * Key order here fixes the indexes that selectName returns, so it must match the numbered
     * branches in fromJson; for example "positionId" is index 5 and lands in branch 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("competition", "department", "employCount",
    "name", "paymentCount", "positionId", "signUpCount", "verifyCount")

    /**
     * One delegate serves all six string fields, not only competition.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "competition")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "employCount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "positionId")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("EnrollPositionInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): EnrollPositionInfo {
        // These starting values are what the result carries when a key is absent: null for text, 0
        // for employCount and positionId.
        var competition: String? = null
        var department: String? = null
        var employCount: Int = 0
        var name: String? = null
        var paymentCount: String? = null
        var positionId: Long = 0L
        var signUpCount: String? = null
        var verifyCount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> competition = nullableStringAdapter.fromJson(reader)
                1 -> department = nullableStringAdapter.fromJson(reader)
                // When the delegate yields null, the elvis keeps the value held so far.
                2 -> employCount = intAdapter.fromJson(reader) ?: employCount
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> paymentCount = nullableStringAdapter.fromJson(reader)
                5 -> positionId = longAdapter.fromJson(reader) ?: positionId
                6 -> signUpCount = nullableStringAdapter.fromJson(reader)
                7 -> verifyCount = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well as the name, or the next selectName would
                    // meet a value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EnrollPositionInfo(
            competition = competition,
            department = department,
            employCount = employCount,
            name = name,
            paymentCount = paymentCount,
            positionId = positionId,
            signUpCount = signUpCount,
            verifyCount = verifyCount
        )
    }

    /**
     * Every key is written even when its value is null, and the string delegate decides how that
     * null is emitted; a null object itself is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: EnrollPositionInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("competition")
        nullableStringAdapter.toJson(writer, value_.competition)
        writer.name("department")
        nullableStringAdapter.toJson(writer, value_.department)
        writer.name("employCount")
        intAdapter.toJson(writer, value_.employCount)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("paymentCount")
        nullableStringAdapter.toJson(writer, value_.paymentCount)
        writer.name("positionId")
        longAdapter.toJson(writer, value_.positionId)
        writer.name("signUpCount")
        nullableStringAdapter.toJson(writer, value_.signUpCount)
        writer.name("verifyCount")
        nullableStringAdapter.toJson(writer, value_.verifyCount)
        writer.endObject()
    }
}
