/*
 * Reads and writes QaMessage.Sender as a JSON object holding userId and identify, using a long
 * adapter and a string adapter from Moshi. fromJson fills locals with defaults as matching keys
 * appear, skips every other key, and constructs the Sender once the object closes. toJson writes
 * both keys in fixed order and rejects a null Sender.
 */
package com.vallenix.android.im.search.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [QaMessage.Sender].
 */
@Suppress("unused", "VariableName", "NewObjectEquality", "ClassName")
class QaMessage_SenderJsonAdapter(moshi: Moshi) : JsonAdapter<QaMessage.Sender>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "identify")
  
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "userId")
  
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "identify")
  
  /**
   * 38 matches the length of the built text: 21 + 16 + 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("QaMessage.Sender").append(')')
    }
  
  override fun fromJson(reader: JsonReader): QaMessage.Sender {
    var userId: Long = 0L
    // An absent identify key yields an empty string and an absent userId yields 0, the same value
    // that QaMessage.senderUid reports for a missing sender.
    var identify: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = longAdapter.fromJson(reader) ?: continue
        1 -> identify = stringAdapter.fromJson(reader) ?: continue
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QaMessage.Sender(
        userId = userId,
        identify = identify
    )
  }
  
  override fun toJson(writer: JsonWriter, value_: QaMessage.Sender?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.name("identify")
    stringAdapter.toJson(writer, value_.identify)
    writer.endObject()
  }
}
