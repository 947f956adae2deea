/*
 * Converts a DayMessage to and from a JSON object with the keys day and firstMsg, handing each
 * value to an adapter that Moshi supplied at construction. fromJson matches each key against the
 * options table and uses its position, 0 or 1, to pick the target variable. It skips keys that are
 * not in the table and builds the object only after the closing brace. toJson writes both keys in
 * the same fixed order each time.
 */
package com.vallenix.android.im.search.chat

import com.vallenix.android.im.data.message.MessageLocatorExt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [DayMessage].
 */
@Suppress("unused", "VariableName", "NewObjectEquality", "ClassName")
class DayMessageJsonAdapter(moshi: Moshi) : JsonAdapter<DayMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("day", "firstMsg")
  
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "day")
  
  private val nullableMessageLocatorExtAdapter: JsonAdapter<MessageLocatorExt?> =
      moshi.adapter<MessageLocatorExt>(MessageLocatorExt::class.java, emptySet(), "firstMsg")
  
  /**
   * The capacity of 32 is exactly the length of the built text: 21 characters of prefix, 10 for
   * the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DayMessage").append(')')
    }
  
  override fun fromJson(reader: JsonReader): DayMessage {
    // Stays 0 when the key is absent or when its adapter returns null, so a missing day is never
    // reported.
    var day: Int = 0
    var firstMsg: MessageLocatorExt? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> day = intAdapter.fromJson(reader) ?: continue
        1 -> firstMsg = nullableMessageLocatorExtAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DayMessage(
        day = day,
        firstMsg = firstMsg
    )
  }
  
  override fun toJson(writer: JsonWriter, value_: DayMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    intAdapter.toJson(writer, value_.day)
    writer.name("firstMsg")
    nullableMessageLocatorExtAdapter.toJson(writer, value_.firstMsg)
    writer.endObject()
  }
}
