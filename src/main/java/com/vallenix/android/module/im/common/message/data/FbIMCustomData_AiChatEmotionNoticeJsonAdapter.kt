/*
 * Converts FbIMCustomData.AiChatEmotionNotice, a pair of optional strings, to and from a JSON
 * object. fromJson fills aiTeacherId and emotion from the matching names, leaves null any that are
 * absent and ignores other names. toJson writes both names in the same order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_AiChatEmotionNoticeJsonAdapter(moshi: Moshi) :
  JsonAdapter<FbIMCustomData.AiChatEmotionNotice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("aiTeacherId", "emotion")

  /**
   * Shared by both properties, though it was requested with the name aiTeacherId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "aiTeacherId")

  /**
   * 56 is the exact length of the built text: 21 + 34 + 1.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.AiChatEmotionNotice").append(')')
  }

  override fun fromJson(reader: JsonReader): FbIMCustomData.AiChatEmotionNotice {
    var aiTeacherId: String? = null
    var emotion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> aiTeacherId = nullableStringAdapter.fromJson(reader)
        1 -> emotion = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FbIMCustomData.AiChatEmotionNotice(
        aiTeacherId = aiTeacherId,
        emotion = emotion,
    )
  }

  override
      fun toJson(writer: JsonWriter, `value_`: FbIMCustomData.AiChatEmotionNotice?) {
    // Throwing here rejects a null value outright; wrapping this adapter with nullSafe() makes
    // null values be written as JSON null instead.
    if (`value_` == null) {
      throw
          NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aiTeacherId")
    nullableStringAdapter.toJson(writer, `value_`.aiTeacherId)
    writer.name("emotion")
    nullableStringAdapter.toJson(writer, `value_`.emotion)
    writer.endObject()
  }
}
