/*
 * Converts FbIMCustomData.AiEmotionNotice to and from a JSON object holding a user id, an emotion
 * and a list of integer entry types. fromJson reads each known name through the shared string
 * adapter or the list adapter and builds the value when the object ends, leaving absent properties
 * null. toJson writes all three names in order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FbIMCustomData_AiEmotionNoticeJsonAdapter(moshi: Moshi) :
  JsonAdapter<FbIMCustomData.AiEmotionNotice>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("aiTeacherUserId", "emotion", "displayEntryTypes")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "aiTeacherUserId")

  /**
   * The element type is the boxed Integer from javaObjectType because a generic type argument
   * cannot be primitive; Moshi builds the list adapter from it.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "displayEntryTypes")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.AiEmotionNotice").append(')')
  }

  override fun fromJson(reader: JsonReader): FbIMCustomData.AiEmotionNotice {
    var aiTeacherUserId: String? = null
    var emotion: String? = null
    var displayEntryTypes: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> aiTeacherUserId = nullableStringAdapter.fromJson(reader)
        1 -> emotion = nullableStringAdapter.fromJson(reader)
        // If a name appears twice, the later read replaces the earlier value, so the last
        // occurrence wins.
        2 -> displayEntryTypes = nullableListOfIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FbIMCustomData.AiEmotionNotice(
        aiTeacherUserId = aiTeacherUserId,
        emotion = emotion,
        displayEntryTypes = displayEntryTypes,
    )
  }

  override fun toJson(writer: JsonWriter, value_: FbIMCustomData.AiEmotionNotice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aiTeacherUserId")
    nullableStringAdapter.toJson(writer, value_.aiTeacherUserId)
    writer.name("emotion")
    nullableStringAdapter.toJson(writer, value_.emotion)
    writer.name("displayEntryTypes")
    nullableListOfIntAdapter.toJson(writer, value_.displayEntryTypes)
    writer.endObject()
  }
}
