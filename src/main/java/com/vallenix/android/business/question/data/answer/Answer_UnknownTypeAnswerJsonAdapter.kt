/*
 * Moshi adapter for UnknownTypeAnswer that keeps only the "type" field. Reading skips every other
 * key, and writing emits an object that holds type alone.
 */
package com.vallenix.android.business.question.data.answer

import com.vallenix.android.business.question.data.answer.Answer.UnknownTypeAnswer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class Answer_UnknownTypeAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<UnknownTypeAnswer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "type")

  /**
   * Capacity 46 equals the length of the finished string.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("Answer.UnknownTypeAnswer").append(')') 
    }

  override fun fromJson(reader: JsonReader): UnknownTypeAnswer {
    var type_: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            val typeFromJson = intAdapter.fromJson(reader)
            type_ = when {
              // A JSON null type throws unless an earlier "type" key in the same object already
              // set a value, which is then kept; for example, {"type":5,"type":null} yields 5.
              typeFromJson == null -> type_ ?: throw Util.unexpectedNull("type", "type", reader)
              else -> typeFromJson
            }
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return UnknownTypeAnswer().apply {
      // If "type" is missing, the constructor's UNKNOWN_TYPE, 0, remains.
      this.type = type_ ?: this.type
    }
  }

  override fun toJson(writer: JsonWriter, value: UnknownTypeAnswer?) {
    if (value == null) {
      // Nulls are rejected; callers that need them must wrap this adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
