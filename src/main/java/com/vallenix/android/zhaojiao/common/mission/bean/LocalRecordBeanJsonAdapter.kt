/*
 * Converts LocalRecordBean to and from a JSON object with keys date and reportNum through Moshi.
 * Reading walks the object once, matches each name against options, and hands each value to the
 * String or Int adapter before building a fresh bean. Writing always emits both keys in a fixed
 * order.
 */
package com.vallenix.android.zhaojiao.common.mission.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocalRecordBeanJsonAdapter(moshi: Moshi) : JsonAdapter<LocalRecordBean>() {
  /**
   * Name indices 0 and 1 are what the when branches in fromJson switch on, so this order must
   * match them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "reportNum")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "reportNum")

  /**
   * Capacity 37 is the exact length of the returned text.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LocalRecordBean").append(')') }

  override fun fromJson(reader: JsonReader): LocalRecordBean {
    var date: String = ""
    var reportNum: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null leaves date at its earlier value instead of failing.
        0 -> date = this.stringAdapter.fromJson(reader) ?: date
        // A null value keeps an earlier one and only fails if none was read yet.
        1 -> reportNum = this.intAdapter.fromJson(reader) ?: reportNum ?: throw Util.unexpectedNull(
            "reportNum", "reportNum", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = LocalRecordBean()
    result.date = date
    // An absent reportNum keeps the bean's default of 0, so {"date":"x"} reads back with reportNum
    // 0.
    result.reportNum = reportNum ?: result.reportNum
    return result
  }

  override fun toJson(writer: JsonWriter, value_: LocalRecordBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    this.stringAdapter.toJson(writer, value_.date)
    writer.name("reportNum")
    this.intAdapter.toJson(writer, value_.reportNum)
    writer.endObject()
  }
}
