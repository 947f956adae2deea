/*
 * Converts EnrollSummary to and from a JSON object through Moshi. fromJson matches keys against
 * the options table, stores the values in locals and builds the object after the closing brace.
 * toJson writes the five keys in the same order as the table. Missing counts become 0 and a
 * missing name becomes an empty string, so a partial object still yields a result.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EnrollSummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EnrollSummary>() {
    /**
     * A key's position in this table is its branch number in fromJson: "logicCount" is 2 and
     * "name" is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("employCount", "positionCount",
    "logicCount", "signUpCount", "name")

    /**
     * Shared by all three count fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "employCount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "signUpCount")

    /**
     * Separate from the nullable adapter because name is declared non-null in EnrollSummary.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("EnrollSummary").append(')')
    }

    override fun fromJson(reader: JsonReader): EnrollSummary {
        var employCount: Int = 0
        var positionCount: Int = 0
        var logicCount: Int = 0
        var signUpCount: String? = null
        var name: String = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> employCount = intAdapter.fromJson(reader) ?: employCount
                1 -> positionCount = intAdapter.fromJson(reader) ?: positionCount
                2 -> logicCount = intAdapter.fromJson(reader) ?: logicCount
                3 -> signUpCount = nullableStringAdapter.fromJson(reader)
                // A null from the delegate leaves the name as the empty string.
                4 -> name = stringAdapter.fromJson(reader) ?: name
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too keeps the reader positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EnrollSummary(
            employCount = employCount,
            positionCount = positionCount,
            logicCount = logicCount,
            signUpCount = signUpCount,
            name = name
        )
    }

    /**
     * A null summary is refused; wrap the adapter with nullSafe to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: EnrollSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("employCount")
        intAdapter.toJson(writer, value_.employCount)
        writer.name("positionCount")
        intAdapter.toJson(writer, value_.positionCount)
        writer.name("logicCount")
        intAdapter.toJson(writer, value_.logicCount)
        writer.name("signUpCount")
        nullableStringAdapter.toJson(writer, value_.signUpCount)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
