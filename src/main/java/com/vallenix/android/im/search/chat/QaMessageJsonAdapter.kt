/*
 * Converts a QaMessage to and from a JSON object with nine keys, one for each constructor
 * parameter. The five adapters obtained from Moshi at construction are shared by type: one serves
 * the three longs, one serves the three nullable strings, and separate ones serve sender, imageUrl
 * and type. fromJson collects values into locals with defaults as keys arrive in any order, then
 * builds the message at the end. toJson writes all nine keys in declaration order.
 */
package com.vallenix.android.im.search.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [QaMessage].
 */
@Suppress("unused", "VariableName", "NewObjectEquality", "ClassName")
class QaMessageJsonAdapter(moshi: Moshi) : JsonAdapter<QaMessage>() {
  /**
   * Each name's position is the number that selectName returns in fromJson, so reordering this
   * list requires reordering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("msgIdInDb", "msgRandom",
      "title", "sender", "askContent", "imageUrl", "msgTime", "type", "jumpUrl")
  
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "msgIdInDb")
  
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String>(String::class.java, emptySet(), "title")
  
  private val nullableSenderAdapter: JsonAdapter<QaMessage.Sender?> =
      moshi.adapter<QaMessage.Sender>(QaMessage.Sender::class.java, emptySet(), "sender")
  
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "imageUrl")
  
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "type")
  
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("QaMessage").append(')')
    }
  
  override fun fromJson(reader: JsonReader): QaMessage {
    var msgIdInDb: Long = 0L
    var msgRandom: Long = 0L
    var title: String? = null
    var sender: QaMessage.Sender? = null
    var askContent: String? = null
    // Non-null fields start at defaults. For {"msgIdInDb":5,"type":3,"extra":1} the result has
    // msgIdInDb 5 and type 3, msgRandom and msgTime stay 0, imageUrl stays empty, and extra is
    // skipped.
    var imageUrl: String = ""
    var msgTime: Long = 0L
    var type: Int = 0
    var jumpUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> msgIdInDb = longAdapter.fromJson(reader) ?: continue
        1 -> msgRandom = longAdapter.fromJson(reader) ?: continue
        // Nullable fields take whatever the adapter returns, including null. The ?: continue
        // branches instead keep their earlier value when the adapter yields null.
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> sender = nullableSenderAdapter.fromJson(reader)
        4 -> askContent = nullableStringAdapter.fromJson(reader)
        5 -> imageUrl = stringAdapter.fromJson(reader) ?: continue
        6 -> msgTime = longAdapter.fromJson(reader) ?: continue
        7 -> type = intAdapter.fromJson(reader) ?: continue
        8 -> jumpUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The message is constructed only after the closing brace has been consumed, so malformed
    // input fails before any QaMessage exists.
    reader.endObject()
    return QaMessage(
        msgIdInDb = msgIdInDb,
        msgRandom = msgRandom,
        title = title,
        sender = sender,
        askContent = askContent,
        imageUrl = imageUrl,
        msgTime = msgTime,
        type = type,
        jumpUrl = jumpUrl
    )
  }
  
  override fun toJson(writer: JsonWriter, value_: QaMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msgIdInDb")
    longAdapter.toJson(writer, value_.msgIdInDb)
    writer.name("msgRandom")
    longAdapter.toJson(writer, value_.msgRandom)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("sender")
    nullableSenderAdapter.toJson(writer, value_.sender)
    writer.name("askContent")
    nullableStringAdapter.toJson(writer, value_.askContent)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("msgTime")
    longAdapter.toJson(writer, value_.msgTime)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("jumpUrl")
    nullableStringAdapter.toJson(writer, value_.jumpUrl)
    writer.endObject()
  }
}
