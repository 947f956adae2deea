/*
 * Moshi adapter that maps CreateEpisodeExerciseItem to and from a JSON object with tikuPrefix,
 * tikuExerciseId and finished keys. fromJson matches names through the prebuilt options table and
 * hands each value to a type adapter fetched once from Moshi. toJson writes the three fields in a
 * fixed order.
 */
package com.vallenix.android.gwy.question.exercise.ketang

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreateEpisodeExerciseItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateEpisodeExerciseItem>() {
  /**
   * These positions are the indices selectName returns, and the when branches in fromJson match on
   * them. Reordering the names needs the same change there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tikuPrefix", "tikuExerciseId",
      "finished")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tikuPrefix")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "tikuExerciseId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "finished")

  /**
   * Capacity 47 is the exact output length: 21 characters of prefix text, 25 of the class name and
   * one closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CreateEpisodeExerciseItem").append(')') }

  override fun fromJson(reader: JsonReader): CreateEpisodeExerciseItem {
    var tikuExerciseId = 0L
    var finished = false
    reader.beginObject()
    var tikuPrefix = ""
    // A key repeated in the input overwrites the earlier value. For example, {"tikuExerciseId":5}
    // alone yields an empty prefix, id 5 and finished false.
    while (reader.hasNext()) {
      // Missing or null values keep their defaults.
      when (reader.selectName(options)) {
        0 -> stringAdapter.fromJson(reader)?.let { tikuPrefix = it }
        1 -> longAdapter.fromJson(reader)?.let { tikuExerciseId = it }
        2 -> booleanAdapter.fromJson(reader)?.let { finished = it }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateEpisodeExerciseItem(tikuPrefix, tikuExerciseId, finished)
  }

  override fun toJson(writer: JsonWriter, value: CreateEpisodeExerciseItem?) {
    // Null is rejected with an exception rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tikuPrefix")
    stringAdapter.toJson(writer, value.tikuPrefix)
    writer.name("tikuExerciseId")
    longAdapter.toJson(writer, value.tikuExerciseId)
    writer.name("finished")
    booleanAdapter.toJson(writer, value.finished)
    writer.endObject()
  }
}
