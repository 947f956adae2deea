/*
 * Reads and writes CapacityTrends as a two-key JSON object, using a list adapter built from the
 * parameterized List of CapacityTrend type and a nullable String adapter. Both properties are
 * nullable, so fromJson never throws for a null or absent key and leaves that field null instead.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types.newParameterizedType

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class CapacityTrendsJsonAdapter(moshi: Moshi) : JsonAdapter<CapacityTrends>() {

  /**
   * Index 0 selects trendVOS and index 1 selects trendUrl in the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trendVOS", "trendUrl")

  /**
   * The parameterized type lets each list entry be parsed by whatever adapter Moshi has for
   * CapacityTrend.
   */
  private val nullableListOfCapacityTrendAdapter: JsonAdapter<List<ReportCommonStat.CapacityTrend>?> =
      moshi.adapter(newParameterizedType(List::class.java, ReportCommonStat.CapacityTrend::class.java),
      emptySet(), "trendVOS")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "trendUrl")

  /**
   * The capacity 36 matches the length of GeneratedJsonAdapter(CapacityTrends).
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CapacityTrends").append(')') }

  override fun fromJson(reader: JsonReader): CapacityTrends {
    var trendVOS: List<ReportCommonStat.CapacityTrend>? = null
    var trendUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is assigned directly here, so a repeated key with null overwrites an earlier
        // list.
        0 -> trendVOS = nullableListOfCapacityTrendAdapter.fromJson(reader)
        1 -> trendUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CapacityTrends(
        trendVOS = trendVOS,
        trendUrl = trendUrl
    )
  }

  /**
   * Null fields are still passed to the nullable adapters, which write JSON null, so both keys
   * always appear in the output.
   */
  override fun toJson(writer: JsonWriter, value_: CapacityTrends?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trendVOS")
    nullableListOfCapacityTrendAdapter.toJson(writer, value_.trendVOS)
    writer.name("trendUrl")
    nullableStringAdapter.toJson(writer, value_.trendUrl)
    writer.endObject()
  }
}
