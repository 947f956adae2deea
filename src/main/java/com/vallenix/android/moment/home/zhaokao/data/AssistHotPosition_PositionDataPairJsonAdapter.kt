/*
 * Converts a PositionDataPair to and from a JSON object with string members "name" and "value",
 * using one shared Moshi string adapter for both. fromJson reads members in any order by their
 * index in options and builds the pair once the object closes; toJson writes both keys in a fixed
 * order.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AssistHotPosition_PositionDataPairJsonAdapter(moshi: Moshi) : JsonAdapter<AssistHotPosition.PositionDataPair>() {

  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("AssistHotPosition.PositionDataPair").append(')')
  }

  override fun fromJson(reader: JsonReader): AssistHotPosition.PositionDataPair {
    // Both fields start as empty strings, so a missing key, or one whose value the adapter reads
    // as null, leaves "" in the result instead of failing.
    var name: String = ""
    var value: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the last non-null value wins.
        0 -> stringAdapter.fromJson(reader)?.also {
          name = it
        } 
        1 -> stringAdapter.fromJson(reader)?.also {
          value = it
        } 
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AssistHotPosition.PositionDataPair(
        name = name,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value_: AssistHotPosition.PositionDataPair?) {
    if (value_ == null) {
      // Nulls are rejected here; wrapping the adapter with nullSafe() lets null be written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
