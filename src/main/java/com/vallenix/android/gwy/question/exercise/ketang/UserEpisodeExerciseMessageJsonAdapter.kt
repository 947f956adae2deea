/*
 * Converts UserEpisodeExerciseMessage to and from a JSON object with one tikuExerciseId field.
 * Reading matches field names against a prebuilt options table and skips any other field. Writing
 * always emits that one field and rejects a null message.
 */
package com.vallenix.android.gwy.question.exercise.ketang

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserEpisodeExerciseMessageJsonAdapter(moshi: Moshi) : JsonAdapter<UserEpisodeExerciseMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tikuExerciseId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "tikuExerciseId")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UserEpisodeExerciseMessage").append(')') }

  override fun fromJson(reader: JsonReader): UserEpisodeExerciseMessage {
    // If the key is absent, the id defaults to 0, so an input of {} yields an id of 0 rather than
    // an error.
    var tikuExerciseId: Long = 0L

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null keeps the current value instead of failing, so
        // {"tikuExerciseId":null} also gives 0.
        0 -> tikuExerciseId = longAdapter.fromJson(reader) ?: tikuExerciseId
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserEpisodeExerciseMessage(
        tikuExerciseId = tikuExerciseId
        )
  }

  override fun toJson(writer: JsonWriter, value: UserEpisodeExerciseMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tikuExerciseId")
    longAdapter.toJson(writer, value.tikuExerciseId)
    writer.endObject()
  }
}
