/*
 * Converts Style5Info to and from a JSON object with one key, "contentExt", which holds an array
 * of Style5Info.RichTextElem objects or null. Reading and writing each element is left to a list
 * adapter obtained from the Moshi instance, which uses that instance's adapter for the element
 * type.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.android.module.im.common.message.data.FbIMCustomData.Style5Info
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class FbIMCustomData_Style5InfoJsonAdapter(moshi: Moshi) : JsonAdapter<Style5Info>() {
  private val options: JsonReader.Options = JsonReader.Options.of("contentExt")

  /**
   * The parameterized List<RichTextElem> type makes the array form explicit, so each element goes
   * through the element adapter.
   */
  private val nullableListOfRichTextElemAdapter: JsonAdapter<List<Style5Info.RichTextElem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Style5Info.RichTextElem::class.java),
      emptySet(), "contentExt")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.Style5Info").append(')')
  }

  public override fun fromJson(reader: JsonReader): Style5Info {
    var contentExt: List<Style5Info.RichTextElem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent key leaves contentExt null, while an empty array gives an empty list.
        0 -> contentExt = nullableListOfRichTextElemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys other than "contentExt" are skipped along with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Style5Info(
        contentExt = contentExt
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Style5Info?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentExt")
    // The list adapter writes the array of element objects.
    nullableListOfRichTextElemAdapter.toJson(writer, value_.contentExt)
    writer.endObject()
  }
}
