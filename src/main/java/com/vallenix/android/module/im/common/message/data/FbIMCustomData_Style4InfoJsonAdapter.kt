/*
 * Converts Style4Info to and from a JSON object whose only recognized key is "title", a string or
 * null. Every other key is skipped on read, and only "title" is written.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.android.module.im.common.message.data.FbIMCustomData.Style4Info
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FbIMCustomData_Style4InfoJsonAdapter(moshi: Moshi) : JsonAdapter<Style4Info>() {
  /**
   * selectName gives 0 for "title" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.Style4Info").append(')')
  }

  public override fun fromJson(reader: JsonReader): Style4Info {
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later "title" overwrites an earlier one; if the key is absent, title stays null.
        0 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key and its whole value are both consumed, so reading continues at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Style4Info(
        title = title
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Style4Info?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
