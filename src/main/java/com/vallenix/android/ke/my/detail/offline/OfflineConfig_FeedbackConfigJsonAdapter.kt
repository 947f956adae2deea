/*
 * Reads and writes OfflineConfig.FeedbackConfig as a JSON object with a single enable key, using a
 * Boolean adapter from Moshi. The class gives enable no default, so fromJson starts from false and
 * always calls the primary constructor. A missing key therefore yields false.
 */
package com.vallenix.android.ke.my.detail.offline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfflineConfig_FeedbackConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfflineConfig.FeedbackConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enable")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enable")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("OfflineConfig.FeedbackConfig").append(')')
      }

  public override fun fromJson(reader: JsonReader): OfflineConfig.FeedbackConfig {
    var enable: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from the adapter keeps the current value. If the key appears more than once, the
        // last non-null value wins.
        0 -> enable = booleanAdapter.fromJson(reader) ?: enable
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfflineConfig.FeedbackConfig(
        enable = enable
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OfflineConfig.FeedbackConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enable")
    booleanAdapter.toJson(writer, value_.enable)
    writer.endObject()
  }
}
