/*
 * Converts NotifySetting.PushTime to and from a JSON object with the keys id and content. fromJson
 * reads the keys in any order, skips unknown ones, and falls back to 0 and "" for missing or null
 * values. toJson always writes id and then content.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotifySetting_PushTimeJsonAdapter(moshi: Moshi) : JsonAdapter<NotifySetting.PushTime>() {
  /**
   * The order of these names fixes the branch indices in fromJson: "id" is 0 and "content" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "content")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "content")

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("NotifySetting.PushTime").append(')')
  }

  override fun fromJson(reader: JsonReader): NotifySetting.PushTime {
    var id: Int = 0
    // A missing content leaves the empty string, so {"id":4} decodes to PushTime(4, "").
    var content: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value keeps the default.
        0 -> id = intAdapter.fromJson(reader) ?: id
        1 -> content = stringAdapter.fromJson(reader) ?: content
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotifySetting.PushTime(
        id = id,
        content = content
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotifySetting.PushTime?) {
    if (value_ == null) {
      // Callers that need to write a null PushTime must use this adapter's nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
