/*
 * Converts Sentence to and from a JSON object with the keys cn, en, highlightRanges, source and
 * word. One string adapter serves all four text fields. A separate adapter, built for a
 * parameterized list type, handles highlightRanges, which may be null. fromJson walks the object
 * key by key, choosing the field by its position in the options table and skipping unknown keys.
 * toJson writes every key in a fixed order.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

public class SentenceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Sentence>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cn", "en", "highlightRanges",
      "source", "word")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "cn")

  /**
   * The list adapter is requested for MutableList<Highlight>, so each element is handled by
   * whatever adapter this Moshi instance supplies for Highlight.
   */
  private val nullableMutableListOfHighlightAdapter: JsonAdapter<List<Highlight>?> =
      moshi.adapter<List<Highlight>?>(Types.newParameterizedType(MutableList::class.java,
      Highlight::class.java), emptySet(), "highlightRanges")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Sentence").append(')') }

  override fun fromJson(reader: JsonReader): Sentence {
    var cn: String = ""
    var en: String = ""
    // Unlike the text fields, highlightRanges starts as null and is assigned directly. Both an
    // explicit JSON null and a missing key therefore leave it null.
    var highlightRanges: List<Highlight>? = null
    var source: String = ""
    var word: String = ""

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Position 0 matches "cn" because the options list starts with it. A JSON null keeps the
        // empty-string default.
        0 -> cn = stringAdapter.fromJson(reader) ?: cn
        1 -> en = stringAdapter.fromJson(reader) ?: en
        2 -> highlightRanges = nullableMutableListOfHighlightAdapter.fromJson(reader)
        3 -> source = stringAdapter.fromJson(reader) ?: source
        4 -> word = stringAdapter.fromJson(reader) ?: word
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Sentence(
      cn = cn,
      en = en,
      highlightRanges = highlightRanges,
      source = source,
      word = word
    )
  }

  override fun toJson(writer: JsonWriter, value: Sentence?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in the same order as the options table; reading does not depend on that
    // order.
    writer.beginObject()
    writer.name("cn")
    stringAdapter.toJson(writer, value.cn)
    writer.name("en")
    stringAdapter.toJson(writer, value.en)
    writer.name("highlightRanges")
    nullableMutableListOfHighlightAdapter.toJson(writer, value.highlightRanges)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.name("word")
    stringAdapter.toJson(writer, value.word)
    writer.endObject()
  }
}
