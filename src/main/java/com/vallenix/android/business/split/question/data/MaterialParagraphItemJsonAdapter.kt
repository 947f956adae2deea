/*
 * Converts MaterialParagraphItem to and from a JSON object with option and content keys, using one
 * nullable string adapter for both fields. A key that is absent or null leaves its field null, so
 * the object is always built directly.
 */
package com.vallenix.android.business.split.question.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MaterialParagraphItemJsonAdapter(moshi: Moshi) : JsonAdapter<MaterialParagraphItem>() {
  /**
   * The indexes 0 and 1 that selectName returns follow this key order and match the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("option", "content")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "option")

  override fun toString(): String {
    val result = StringBuilder(43).append("GeneratedJsonAdapter(").append("MaterialParagraphItem").append(')')
        .toString()
    return result
  }

  override fun fromJson(reader: JsonReader): MaterialParagraphItem {
    var option: String? = null
    var content: String? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          option = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          content = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unrecognised key must be consumed as well, or the next hasNext would
          // read that value as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MaterialParagraphItem(
        option = option,
        content = content
    )
  }

  override fun toJson(writer: JsonWriter, value_: MaterialParagraphItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("option")
    nullableStringAdapter.toJson(writer, value_.option)

    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)

    writer.endObject()
  }
}
