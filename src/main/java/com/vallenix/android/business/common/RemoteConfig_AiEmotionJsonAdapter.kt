/*
 * Moshi adapter that reads and writes RemoteConfig.AiEmotion objects, mapping the JSON keys
 * thumbUrl and originUrl onto the smallAnimUrl and bigAnimUrl properties. Reading walks the object
 * once and matches each key by its index in options; writing always emits the three keys in the
 * same order.
 */
package com.vallenix.android.business.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class RemoteConfig_AiEmotionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteConfig.AiEmotion>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is name, 1 is thumbUrl, 2 is
   * originUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "thumbUrl",
      "originUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "smallAnimUrl")

  override fun toString(): String = "GeneratedJsonAdapter(RemoteConfig.AiEmotion)"

  override fun fromJson(reader: JsonReader): RemoteConfig.AiEmotion {
    var name: String = ""
    var smallAnimUrl: String? = null
    var bigAnimUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for name reaches continue, so name keeps its empty-string default; a missing
        // key gives the same result.
        0 -> name = stringAdapter.fromJson(reader) ?: continue
        1 -> smallAnimUrl = nullableStringAdapter.fromJson(reader)
        2 -> bigAnimUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped together with their values, so extra server fields don't
          // break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteConfig.AiEmotion(
        name = name,
        smallAnimUrl = smallAnimUrl,
        bigAnimUrl = bigAnimUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteConfig.AiEmotion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("thumbUrl")
    nullableStringAdapter.toJson(writer, value_.smallAnimUrl)
    writer.name("originUrl")
    nullableStringAdapter.toJson(writer, value_.bigAnimUrl)
    writer.endObject()
  }
}
