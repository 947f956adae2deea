/*
 * Converts SystemTip to and from a JSON object with one key, "content", which holds an array of
 * SystemTip.RichTextElem objects or null. Elements are handled by a list adapter from the Moshi
 * instance. The element type is SystemTip.RichTextElem, not Style5Info.RichTextElem.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.android.module.im.common.message.data.FbIMCustomData.SystemTip
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class FbIMCustomData_SystemTipJsonAdapter(moshi: Moshi) : JsonAdapter<SystemTip>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  /**
   * The element type is SystemTip's own RichTextElem, so this list relies on the Moshi instance
   * having an adapter for that type.
   */
  private val nullableListOfRichTextElemAdapter: JsonAdapter<List<SystemTip.RichTextElem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SystemTip.RichTextElem::class.java),
      emptySet(), "content")

  /**
   * Capacity 46 is the label's exact length: 21 + 24 + 1.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.SystemTip").append(')')
  }

  public override fun fromJson(reader: JsonReader): SystemTip {
    var content: List<SystemTip.RichTextElem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing "content" key leaves content null, and a repeated key keeps the last array.
        0 -> content = nullableListOfRichTextElemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SystemTip(
        content = content
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SystemTip?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    // The list is written as a JSON array through the same list adapter.
    nullableListOfRichTextElemAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
