/*
 * Converts NoticeUnreadCount to and from a JSON object with one unReadCount field, leaving the
 * number to an Int adapter from Moshi. A missing or null unReadCount reads as 0, and unknown
 * fields are skipped.
 */
package com.vallenix.android.im.group.notice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "unused")
class NoticeUnreadCountJsonAdapter(moshi: Moshi) : JsonAdapter<NoticeUnreadCount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("unReadCount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "unReadCount")

  override fun toString(): String = StringBuilder(39)
      .append("GeneratedJsonAdapter(").append("NoticeUnreadCount").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): NoticeUnreadCount {
    var unReadCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means a name outside options; both the name and its value must be skipped so the reader
      // is positioned at the next field.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // continue on a JSON null leaves unReadCount null, so {"unReadCount":null} gives 0 after
        // the loop.
        0 -> unReadCount = intAdapter.fromJson(reader) ?: continue
      }
    }
    reader.endObject()
    return NoticeUnreadCount(
        unReadCount = unReadCount ?: 0
        )
  }

  override fun toJson(writer: JsonWriter, value_: NoticeUnreadCount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unReadCount")
    intAdapter.toJson(writer, value_.unReadCount)
    writer.endObject()
  }
}
