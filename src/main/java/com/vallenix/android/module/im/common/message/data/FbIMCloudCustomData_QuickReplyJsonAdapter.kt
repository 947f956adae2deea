/*
 * Converts a quick-reply entry between a JSON object and FbIMCloudCustomData.QuickReply using
 * Moshi's streaming reader and writer. fromJson matches each name against options, whose positions
 * 0 to 2 choose the branch, and builds the value once the object closes. toJson writes the same
 * three names in the same order. The two string adapters are obtained once from the Moshi passed
 * in and reused on every call.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCloudCustomData_QuickReplyJsonAdapter(moshi: Moshi) :
  JsonAdapter<FbIMCloudCustomData.QuickReply>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("title", "command", "context")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "command")

  /**
   * The capacity 52 is the exact length of the result: 21 characters of prefix, 30 of type name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("FbIMCloudCustomData.QuickReply").append(')')
  }

  override fun fromJson(reader: JsonReader): FbIMCloudCustomData.QuickReply {
      var title: String = ""
      var command: String? = null
      var context: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the string adapter yields null, title keeps its initial value and the loop moves on
        // to the next name.
        0 -> title = stringAdapter.fromJson(reader) ?: continue
        1 -> command = nullableStringAdapter.fromJson(reader)
        2 -> context = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FbIMCloudCustomData.QuickReply(
        title = title,
        command = command,
        context = context,
    )
  }

  override fun toJson(writer: JsonWriter, value_: FbIMCloudCustomData.QuickReply?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("command")
    nullableStringAdapter.toJson(writer, value_.command)
    writer.name("context")
    nullableStringAdapter.toJson(writer, value_.context)
    writer.endObject()
  }
}
