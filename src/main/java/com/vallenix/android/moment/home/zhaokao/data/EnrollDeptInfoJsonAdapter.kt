/*
 * Moshi adapter for EnrollDeptInfo. fromJson collects the six fields into locals, defaulting the
 * strings to null and employCount to 0. It skips unknown keys and calls the constructor with named
 * arguments. toJson writes all six keys in constructor order. One nullable string adapter is
 * shared by the five string fields, so a JSON null is stored as null rather than treated as an
 * error.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class EnrollDeptInfoJsonAdapter(moshi: Moshi) : JsonAdapter<EnrollDeptInfo>() {
    /**
     * Option indexes 0 to 5 line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("competition", "department",
            "employCount", "paymentCount", "signUpCount", "verifyCount")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "competition")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "employCount")

    /**
     * 36 is the length of "GeneratedJsonAdapter(EnrollDeptInfo)".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("EnrollDeptInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): EnrollDeptInfo {
        var competition: String? = null
        var department: String? = null
        var employCount: Int = 0
        var paymentCount: String? = null
        var signUpCount: String? = null
        var verifyCount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching option index, or -1 for an unknown key. It leaves an
            // unknown key unread, which is why that branch skips both the name and its value.
            when (reader.selectName(options)) {
                // String results are stored as returned, null included, with no continue.
                0 -> competition = nullableStringAdapter.fromJson(reader)
                1 -> department = nullableStringAdapter.fromJson(reader)
                // employCount is the only field that keeps its default when the adapter yields
                // null.
                2 -> employCount = intAdapter.fromJson(reader) ?: continue
                3 -> paymentCount = nullableStringAdapter.fromJson(reader)
                4 -> signUpCount = nullableStringAdapter.fromJson(reader)
                5 -> verifyCount = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"department":"X","employCount":12,"extra":[1]} gives department "X" and
        // employCount 12, leaves the other four null, and ignores "extra".
        return EnrollDeptInfo(
                competition = competition,
                department = department,
                employCount = employCount,
                paymentCount = paymentCount,
                signUpCount = signUpCount,
                verifyCount = verifyCount
        )
    }

    override fun toJson(writer: JsonWriter, value: EnrollDeptInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("competition")
            nullableStringAdapter.toJson(writer, value.competition)
            name("department")
            nullableStringAdapter.toJson(writer, value.department)
            name("employCount")
            intAdapter.toJson(writer, value.employCount)
            name("paymentCount")
            nullableStringAdapter.toJson(writer, value.paymentCount)
            name("signUpCount")
            nullableStringAdapter.toJson(writer, value.signUpCount)
            name("verifyCount")
            nullableStringAdapter.toJson(writer, value.verifyCount)
            endObject()
        }
    }
}
