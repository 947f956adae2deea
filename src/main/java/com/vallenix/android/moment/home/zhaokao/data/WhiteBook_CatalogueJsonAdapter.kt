/*
 * Reads and writes WhiteBook.Catalogue as a JSON object with the keys chapterName, page and
 * chapterSeq. Each value goes through a Moshi String or Int adapter fetched once in the
 * constructor. fromJson collects the fields into locals and builds the object only after
 * endObject, while toJson writes all three keys in that fixed order.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class WhiteBook_CatalogueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WhiteBook.Catalogue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chapterName", "page",
      "chapterSeq")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "chapterName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("WhiteBook.Catalogue").append(')') }

  override fun fromJson(reader: JsonReader): WhiteBook.Catalogue {
    // These defaults mean a missing key, or one whose adapter yields null, leaves "" or 0 in
    // place, so the casts below never meet null.
    var chapterName: String? = ""
    var page: Int? = 0
    var chapterSeq: String? = ""

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching option. When a key repeats, the last non-null
      // value wins.
      when (reader.selectName(options)) {
        0 -> chapterName = stringAdapter.fromJson(reader) ?: continue
        1 -> page = intAdapter.fromJson(reader) ?: continue
        2 -> chapterSeq = stringAdapter.fromJson(reader) ?: continue
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1 without consuming the name, so skipName had to run first; this
          // drops the whole unknown value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WhiteBook.Catalogue(
        chapterName = chapterName as String,
        page = page as Int,
        chapterSeq = chapterSeq as String
    )
  }

  override fun toJson(writer: JsonWriter, value: WhiteBook.Catalogue?) {
   // A null value throws NullPointerException with this message rather than writing JSON null.
   val value_ = Objects.requireNonNull<WhiteBook.Catalogue>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("chapterName")
    stringAdapter.toJson(writer, value_.chapterName)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("chapterSeq")
    stringAdapter.toJson(writer, value_.chapterSeq)
    writer.endObject()
  }
}
