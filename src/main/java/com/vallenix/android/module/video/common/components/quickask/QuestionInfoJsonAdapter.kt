/*
 * Reads and writes QuestionInfo as a JSON object with the keys favourite, tikuPrefix and
 * tikuQuestionId. Each value is delegated to a Moshi adapter obtained once in the constructor.
 * fromJson accepts the keys in any order and skips unknown keys. For example,
 * {"tikuQuestionId":5,"x":1} reads as QuestionInfo(false, "", 5).
 */
package com.vallenix.android.module.video.common.components.quickask

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class QuestionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionInfo>() {
  /**
   * The positions 0, 1 and 2 in this list are the indices that the when branches in fromJson match
   * on. Reordering the names without the branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("favourite",
      "tikuPrefix", "tikuQuestionId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "favourite")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tikuPrefix")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "tikuQuestionId")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("QuestionInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): QuestionInfo {
    // Missing or null values keep these defaults
    var favourite: Boolean = false
    var tikuPrefix: String = ""
    var tikuQuestionId: Long = 0L
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> booleanAdapter.fromJson(reader)?.let { favourite = it }
        1 -> stringAdapter.fromJson(reader)?.let { tikuPrefix = it }
        2 -> longAdapter.fromJson(reader)?.let { tikuQuestionId = it }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuestionInfo(
        favourite = favourite,
        tikuPrefix = tikuPrefix,
        tikuQuestionId = tikuQuestionId
        )
  }

  override fun toJson(writer: JsonWriter, value: QuestionInfo?) {
    // A null QuestionInfo is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Always writes all three keys in fixed order, including default values such as an empty
    // prefix or id 0.
    writer.beginObject()
    writer.name("favourite")
    booleanAdapter.toJson(writer, value.favourite)
    writer.name("tikuPrefix")
    stringAdapter.toJson(writer, value.tikuPrefix)
    writer.name("tikuQuestionId")
    longAdapter.toJson(writer, value.tikuQuestionId)
    writer.endObject()
  }
}
