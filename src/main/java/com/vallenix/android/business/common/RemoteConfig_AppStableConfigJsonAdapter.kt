/*
 * Moshi adapter for RemoteConfig.AppStableConfig, whose only field, oaidConfig, is handed to the
 * adapter Moshi supplies for RemoteConfig.OaidConfig. Reading ignores every other key, and a
 * missing or null oaidConfig yields a config whose oaidConfig is null.
 */
package com.vallenix.android.business.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class RemoteConfig_AppStableConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteConfig.AppStableConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("oaidConfig")

  private val nullableOaidConfigAdapter: JsonAdapter<RemoteConfig.OaidConfig?> =
      moshi.adapter(RemoteConfig.OaidConfig::class.java, emptySet(), "oaidConfig")

  override fun toString(): String = "GeneratedJsonAdapter(RemoteConfig.AppStableConfig)"

  override fun fromJson(reader: JsonReader): RemoteConfig.AppStableConfig {
    var oaidConfig: RemoteConfig.OaidConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nested adapter consumes the whole oaidConfig value, which leaves the reader at the
        // next key of the outer object.
        0 -> oaidConfig = nullableOaidConfigAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteConfig.AppStableConfig(
        oaidConfig = oaidConfig
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteConfig.AppStableConfig?) {
    // Callers that must write a null config have to wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("oaidConfig")
    nullableOaidConfigAdapter.toJson(writer, value_.oaidConfig)
    writer.endObject()
  }
}
