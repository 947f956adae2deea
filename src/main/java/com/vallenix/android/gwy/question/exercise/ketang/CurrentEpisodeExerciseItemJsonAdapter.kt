/*
 * Moshi adapter for CurrentEpisodeExerciseItem that reads and writes a JSON object with tikuPrefix
 * and tikuSheetId. Names are matched through the options table, values are parsed by adapters
 * obtained once from Moshi, and unknown keys are skipped.
 */
package com.vallenix.android.gwy.question.exercise.ketang

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CurrentEpisodeExerciseItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentEpisodeExerciseItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tikuPrefix", "tikuSheetId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tikuPrefix")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "tikuSheetId")

  /**
   * Capacity 48 equals the output length: 21 for the prefix text, 26 for the class name and one
   * for the parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CurrentEpisodeExerciseItem").append(')') }

  override fun fromJson(reader: JsonReader): CurrentEpisodeExerciseItem {
    var tikuSheetId = 0L
    reader.beginObject()
    var tikuPrefix = ""
    // Without a tikuSheetId key the sheet id stays 0L, and the router then passes it unchanged to
    // createEpisodeExercise.
    while (reader.hasNext()) {
      // Missing or null values keep their defaults.
      when (reader.selectName(options)) {
        0 -> stringAdapter.fromJson(reader)?.let { tikuPrefix = it }
        1 -> longAdapter.fromJson(reader)?.let { tikuSheetId = it }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CurrentEpisodeExerciseItem(tikuPrefix, tikuSheetId)
  }

  override fun toJson(writer: JsonWriter, value: CurrentEpisodeExerciseItem?) {
    // Null is rejected outright rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tikuPrefix")
    stringAdapter.toJson(writer, value.tikuPrefix)
    writer.name("tikuSheetId")
    longAdapter.toJson(writer, value.tikuSheetId)
    writer.endObject()
  }
}
