/*
 * Converts AssistReportAreaStat to and from JSON with Moshi. fromJson reads hasStat and itemList
 * in any order, skips unknown members, and builds the data class once the object ends. The list is
 * read and written by a Moshi adapter for List<AssistReportArea>, which handles each area object.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AssistReportAreaStatJsonAdapter(moshi: Moshi) : JsonAdapter<AssistReportAreaStat>() {

  private val options: JsonReader.Options = JsonReader.Options.of("hasStat", "itemList")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasStat")

  /**
   * A parameterized type is needed so that Moshi resolves the element type of the list, not a raw
   * List.
   */
  private val nullableListOfAssistReportAreaAdapter: JsonAdapter<List<AssistReportAreaStat.AssistReportArea>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AssistReportAreaStat.AssistReportArea::class.java), emptySet(), "itemList")

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("AssistReportAreaStat").append(')')
  }

  override fun fromJson(reader: JsonReader): AssistReportAreaStat {
    // A missing hasStat, or one the adapter reads as null, leaves false.
    var hasStat: Boolean = false
    var itemList: List<AssistReportAreaStat.AssistReportArea>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> booleanAdapter.fromJson(reader)?.also {
          hasStat = it
        } 
        1 -> {
          // An explicit null and a missing key both end as a null itemList.
          itemList = nullableListOfAssistReportAreaAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AssistReportAreaStat(
        hasStat = hasStat,
        itemList = itemList
    )
  }

  override fun toJson(writer: JsonWriter, value_: AssistReportAreaStat?) {
    // Nulls are rejected; nullSafe() is needed to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasStat")
    booleanAdapter.toJson(writer, value_.hasStat)
    writer.name("itemList")
    nullableListOfAssistReportAreaAdapter.toJson(writer, value_.itemList)
    writer.endObject()
  }
}
