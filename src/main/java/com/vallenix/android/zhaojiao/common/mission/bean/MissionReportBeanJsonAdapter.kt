/*
 * Reads and writes MissionReportBean as a JSON object with one actionCode key through Moshi.
 * Parsing collects the value into a local, skips unknown names, and only then calls the
 * constructor. Writing always emits actionCode.
 */
package com.vallenix.android.zhaojiao.common.mission.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MissionReportBeanJsonAdapter(moshi: Moshi) : JsonAdapter<MissionReportBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("actionCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "actionCode")

  /**
   * Capacity 39 is the exact length of the returned text.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MissionReportBean").append(')') }

  override fun fromJson(reader: JsonReader): MissionReportBean {
    // Starts at 0, and a null value keeps the prior value, so a missing or null actionCode yields
    // 0; for example, {"actionCode":null} gives 0.
    var actionCode: Int? = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> actionCode = this.intAdapter.fromJson(reader) ?: actionCode
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MissionReportBean(
        actionCode = actionCode ?: 0
    )
  }

  override fun toJson(writer: JsonWriter, value_: MissionReportBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionCode")
    this.intAdapter.toJson(writer, value_.actionCode)
    writer.endObject()
  }
}
