/*
 * Converts MkdsInfo to and from a JSON object by hand. fromJson walks the object once, matches
 * each key against options by position, and routes the value to a shared string, int or long
 * adapter. toJson writes all six fields back in one fixed order. Both methods expect the reader or
 * writer to be positioned at an object.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as s88

class MkdsInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MkdsInfo>() {
  /**
   * The position of each name here is its case number in the when of fromJson, so reordering this
   * list without the branches breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coursePrefix", "enrollMode",
      "nextJamId", "subject", "timeInfo", "updateTime")

  /**
   * This one adapter serves all three String fields, and the long adapter below serves both
   * nextJamId and updateTime.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "coursePrefix")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "enrollMode")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "nextJamId")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MkdsInfo").append(')') }

  override fun fromJson(reader: JsonReader): MkdsInfo {
    // Each local stays null until a non-null value is read, so the end of parsing can tell absent
    // or null keys apart from real values.
    var coursePrefix: String? = null
    var enrollMode: Int? = null
    var nextJamId: Long? = null
    var subject: String? = null
    var timeInfo: String? = null
    var updateTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null skips the assignment through continue, so it never fails and never clears an
        // earlier value for a repeated key; a repeated non-null key keeps the last value.
        0 -> coursePrefix = stringAdapter.fromJson(reader) ?: continue
        1 -> enrollMode = intAdapter.fromJson(reader) ?: continue
        2 -> nextJamId = longAdapter.fromJson(reader) ?: continue
        3 -> subject = stringAdapter.fromJson(reader) ?: continue
        4 -> timeInfo = stringAdapter.fromJson(reader) ?: continue
        5 -> updateTime = longAdapter.fromJson(reader) ?: continue
        -1 -> {
          // Keys that are not in options are dropped together with their whole value, nested or
          // not.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing or null fields fall back to empty strings and zeros. For example, {"subject":"x"}
    // yields enrollMode 0, which MkdsInfo reads as noNeedPosition rather than noNeedEnroll.
    return MkdsInfo(
        coursePrefix = coursePrefix ?: "",
        enrollMode = enrollMode ?: 0,
        nextJamId = nextJamId ?: 0L,
        subject = subject ?: "",
        timeInfo = timeInfo ?: "",
        updateTime = updateTime ?: 0L)
  }

  override fun toJson(writer: s88, value: MkdsInfo?) {
    // A null value is rejected with an exception rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coursePrefix")
    stringAdapter.toJson(writer, value.coursePrefix)
    writer.name("enrollMode")
    intAdapter.toJson(writer, value.enrollMode)
    writer.name("nextJamId")
    longAdapter.toJson(writer, value.nextJamId)
    writer.name("subject")
    stringAdapter.toJson(writer, value.subject)
    writer.name("timeInfo")
    stringAdapter.toJson(writer, value.timeInfo)
    writer.name("updateTime")
    longAdapter.toJson(writer, value.updateTime)
    writer.endObject()
  }
}
