/*
 * Converts Paraphrase to and from a JSON object with the keys enSex, paraphrase and primary, using
 * Moshi's streaming reader and writer. Reading matches each key by its index in a prebuilt options
 * table and hands the value to a shared string adapter or a boolean adapter. Keys outside the
 * table are skipped, and every field is written on output.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

public class ParaphraseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Paraphrase>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enSex", "paraphrase", "primary")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "enSex")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "primary")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Paraphrase").append(')') }

  override fun fromJson(reader: JsonReader): Paraphrase {
    // These defaults stand in for absent keys: an object with no enSex gives an empty string and a
    // missing primary gives false, so a missing field does not cause a failure.
    var enSex: String = ""
    var paraphrase: String = ""
    var primary: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The index follows the order given to Options.of, so "enSex" is 0. A JSON null keeps the
        // value held so far instead of overwriting it.
        0 -> enSex = stringAdapter.fromJson(reader) ?: enSex
        1 -> paraphrase = stringAdapter.fromJson(reader) ?: paraphrase
        2 -> primary = booleanAdapter.fromJson(reader) ?: primary
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Paraphrase(
      enSex = enSex,
      paraphrase = paraphrase,
      primary = primary
    )
  }

  override fun toJson(writer: JsonWriter, value: Paraphrase?) {
    if (value == null) {
      // Nullable values go through nullSafe(), which handles null before it reaches this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("enSex")
    stringAdapter.toJson(writer, value.enSex)
    writer.name("paraphrase")
    stringAdapter.toJson(writer, value.paraphrase)
    writer.name("primary")
    booleanAdapter.toJson(writer, value.primary)
    writer.endObject()
  }
}
