/*
 * Converts one Style5Info.RichTextElem to and from a JSON object with an integer "type" and four
 * string-or-null keys: content, color, url and backgroundColor. This is the shape of each element
 * in Style5Info's contentExt list. The object is read once, and unknown keys are skipped. It is
 * written back with all five keys in the order of options.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.android.module.im.common.message.data.FbIMCustomData.Style5Info
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FbIMCustomData_Style5Info_RichTextElemJsonAdapter(moshi: Moshi) :
    JsonAdapter<Style5Info.RichTextElem>() {
  /**
   * "type" is index 0, so branch 0 handles the integer; the string keys run from 1 to 4 in this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "content", "color", "url",
      "backgroundColor")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  /**
   * One string adapter is shared by the four string keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  /**
   * Capacity 60 is the label's exact length: 21 for the prefix, 38 for the nested type name, 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.Style5Info.RichTextElem").append(')')
  }

  public override fun fromJson(reader: JsonReader): Style5Info.RichTextElem {
    // If "type" is absent, the element is built with type 0.
    var type: Int = 0
    var content: String? = null
    var color: String? = null
    var url: String? = null
    var backgroundColor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result from the int adapter keeps the current value instead of replacing it.
        0 -> type = intAdapter.fromJson(reader) ?: type
        1 -> content = nullableStringAdapter.fromJson(reader)
        2 -> color = nullableStringAdapter.fromJson(reader)
        3 -> url = nullableStringAdapter.fromJson(reader)
        4 -> backgroundColor = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its full value are consumed, so a nested object under an unknown key
          // is skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Style5Info.RichTextElem(
        type = type,
        content = content,
        color = color,
        url = url,
        backgroundColor = backgroundColor
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Style5Info.RichTextElem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    // type is non-null, so it is always written as a number.
    intAdapter.toJson(writer, value_.type)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("backgroundColor")
    nullableStringAdapter.toJson(writer, value_.backgroundColor)
    writer.endObject()
  }
}
