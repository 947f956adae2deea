/*
 * Converts NoticeCreateResult to and from a JSON object with one imGroupNoticeId field, leaving
 * the number itself to a Long adapter from Moshi. Reading accepts absent, null and unknown fields
 * rather than failing.
 */
package com.vallenix.android.im.group.notice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "unused")
class NoticeCreateResultJsonAdapter(moshi: Moshi) : JsonAdapter<NoticeCreateResult>() {
  /**
   * Options pre-encodes the accepted names, so selectName returns their index (0 here) or -1 for
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imGroupNoticeId")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "imGroupNoticeId")

  override fun toString(): String = StringBuilder(40)
      .append("GeneratedJsonAdapter(").append("NoticeCreateResult").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): NoticeCreateResult {
    var imGroupNoticeId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null is skipped by continue, so it ends like an absent field:
        // {"imGroupNoticeId":null} yields an id of 0.
        0 -> imGroupNoticeId = longAdapter.fromJson(reader) ?: continue
      }
    }
    reader.endObject()
    return NoticeCreateResult(
        imGroupNoticeId = imGroupNoticeId ?: 0L
        )
  }

  override fun toJson(writer: JsonWriter, value_: NoticeCreateResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imGroupNoticeId")
    longAdapter.toJson(writer, value_.imGroupNoticeId)
    writer.endObject()
  }
}
