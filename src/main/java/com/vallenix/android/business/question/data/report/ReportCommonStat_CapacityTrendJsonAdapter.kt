/*
 * Reads and writes a capacity-trend entry, a name plus old and current capacity, as a JSON object
 * through Moshi. Keys are matched by their position in the options table and unknown keys are
 * skipped. A missing key, or a null from a delegate, leaves the empty-string or zero default.
 * toJson emits all three keys whenever the value is non-null.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as s88

class ReportCommonStat_CapacityTrendJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportCommonStat.CapacityTrend>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "oldCapacity",
            "capacity")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")


    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "oldCapacity")


    /**
     * 52 is 21 characters of prefix, 30 of the type name and one for the parenthesis.
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("ReportCommonStat.CapacityTrend")
            append(')') }

    override fun fromJson(reader: JsonReader): ReportCommonStat.CapacityTrend {
        var name: String = ""
        var oldCapacity: Int = 0
        var capacity: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> name = this.stringAdapter.fromJson(reader) ?: continue
                1 -> oldCapacity = this.intAdapter.fromJson(reader) ?: continue
                2 -> capacity = this.intAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unrecognised keys are dropped along with their values, so extra fields in
                    // the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReportCommonStat.CapacityTrend(
            name = name,
            oldCapacity = oldCapacity,
            capacity = capacity
        )
    }

    /**
     * A null trend throws immediately instead of writing JSON null, so nullable slots need this
     * adapter wrapped with nullSafe().
     */
    override fun toJson(writer: s88, trend: ReportCommonStat.CapacityTrend?) {
        if (trend == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, trend.name)
        writer.name("oldCapacity")
        this.intAdapter.toJson(writer, trend.oldCapacity)
        writer.name("capacity")
        this.intAdapter.toJson(writer, trend.capacity)
        writer.endObject()
    }
}
