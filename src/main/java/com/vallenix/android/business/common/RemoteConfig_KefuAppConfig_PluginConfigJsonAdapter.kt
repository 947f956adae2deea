/*
 * Reads and writes a PluginConfig as a JSON object with a single nullable string key, imUserKey.
 * Parsing assigns whatever the nullable string adapter returns, so an absent key, an explicit null
 * and a string each map directly onto the field.
 */
package com.vallenix.android.business.common

import com.vallenix.android.business.common.RemoteConfig.KefuAppConfig.PluginConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RemoteConfig_KefuAppConfig_PluginConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PluginConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imUserKey")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "imUserKey")

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter").append('(').append("RemoteConfig.KefuAppConfig.PluginConfig").append(')')
      }

  public override fun fromJson(reader: JsonReader): PluginConfig {
    var imUserKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated imUserKey key replaces the earlier value.
        0 -> imUserKey = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PluginConfig(
        imUserKey = imUserKey
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PluginConfig?) {
    // Only the top-level value must be non-null; the imUserKey field itself may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imUserKey")
    // A null key value reaches the writer, which omits or keeps the name depending on its
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.imUserKey)
    writer.endObject()
  }
}
