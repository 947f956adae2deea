/*
 * Maps PkAwardResult to and from the one-field JSON object {"points": n}. It reads by name through
 * an options table and writes through a shared Int adapter.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class PkAwardResultJsonAdapter(moshi: Moshi) : JsonAdapter<PkAwardResult>() {
  /**
   * Index 0 in the when below refers to points.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("points")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "points")

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("PkAwardResult").append(')') }

  override fun fromJson(reader: JsonReader): PkAwardResult {
    // Stays 0 when points is missing or null, so {} and {"points":null} both yield
    // PkAwardResult(points = 0).
    var points: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> points = intAdapter.fromJson(reader) ?: continue
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PkAwardResult(
        points = points
    )
  }

  /**
   * Always writes the points field. Passing null throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: PkAwardResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("points")
    intAdapter.toJson(writer, value.points)
    writer.endObject()
  }
}
