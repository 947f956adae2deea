/*
 * Moshi adapter that reads and writes Banner as a two-field JSON object. Reading walks the
 * object's keys, matches each against a fixed option list, and fills local defaults before
 * building the Banner; writing emits both fields in a fixed order.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Banner>() {
  /**
   * Option indexes follow this order, so 0 is jumpUrl and 1 is pictureUrl in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("jumpUrl", "pictureUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "jumpUrl")

  override fun toString(): String = "GeneratedJsonAdapter(Banner)"

  override fun fromJson(reader: JsonReader): Banner {
    var jumpUrl: String = ""
    var pictureUrl: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null keeps the current value, so a missing or null field ends up as the empty
        // string.
        0 -> jumpUrl = stringAdapter.fromJson(reader) ?: jumpUrl
        1 -> pictureUrl = stringAdapter.fromJson(reader) ?: pictureUrl
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields never fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Banner(
        jumpUrl = jumpUrl,
        pictureUrl = pictureUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: Banner?) {
    // This adapter rejects null; wrapping it with nullSafe() is needed to write a null Banner.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jumpUrl")
    stringAdapter.toJson(writer, value.jumpUrl)
    writer.name("pictureUrl")
    stringAdapter.toJson(writer, value.pictureUrl)
    writer.endObject()
  }
}
