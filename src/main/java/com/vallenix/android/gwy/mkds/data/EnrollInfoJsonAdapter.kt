/*
 * Moshi adapter that reads and writes EnrollInfo as a JSON object with an integer status and a
 * nullable list of positions. Reading matches each key against a fixed option list, collects
 * values into locals, and then builds EnrollInfo; writing emits both fields in a fixed order,
 * including a null list.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EnrollInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EnrollInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enrollStatus", "recommend")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "enrollStatus")

  /**
   * The list adapter is looked up by the parameterized type List<UserPosition>, so Moshi handles
   * each element with the UserPosition adapter.
   */
  private val nullableListOfUserPositionAdapter: JsonAdapter<List<UserPosition>?> =
      moshi.adapter<List<UserPosition>?>(Types.newParameterizedType(List::class.java,
      UserPosition::class.java), emptySet(), "recommend")

  override fun toString(): String = "GeneratedJsonAdapter(EnrollInfo)"

  override fun fromJson(reader: JsonReader): EnrollInfo {
    // A missing or null enrollStatus stays 0, which makes isEnroll false.
    var enrollStatus: Int = 0
    var recommend: List<UserPosition>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> enrollStatus = intAdapter.fromJson(reader) ?: enrollStatus
        // Unlike the status, a JSON null here is stored as null.
        1 -> recommend = nullableListOfUserPositionAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EnrollInfo(
        enrollStatus = enrollStatus,
        recommend = recommend
    )
  }

  override fun toJson(writer: JsonWriter, value: EnrollInfo?) {
    // Null input throws; use nullSafe() to write a null EnrollInfo.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enrollStatus")
    intAdapter.toJson(writer, value.enrollStatus)
    writer.name("recommend")
    nullableListOfUserPositionAdapter.toJson(writer, value.recommend)
    writer.endObject()
  }
}
