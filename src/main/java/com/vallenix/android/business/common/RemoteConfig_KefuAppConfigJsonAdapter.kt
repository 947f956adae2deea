/*
 * Converts a KefuAppConfig, a string defaultUrl plus an optional nested PluginConfig under
 * webPluginIdConfig, to and from a JSON object. Two adapters from Moshi do the field work: a
 * non-null string adapter for defaultUrl and a nullable PluginConfig adapter for the nested
 * object. fromJson collects both values into locals and constructs the config after the closing
 * brace.
 */
package com.vallenix.android.business.common

import com.vallenix.android.business.common.RemoteConfig.KefuAppConfig
import com.vallenix.android.business.common.RemoteConfig.KefuAppConfig.PluginConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RemoteConfig_KefuAppConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KefuAppConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("defaultUrl", "webPluginIdConfig")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "defaultUrl")

  private val nullablePluginConfigAdapter: JsonAdapter<PluginConfig?> =
      moshi.adapter<PluginConfig?>(PluginConfig::class.java, emptySet(), "webPluginIdConfig")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter").append('(').append("RemoteConfig.KefuAppConfig").append(')') }

  public override fun fromJson(reader: JsonReader): KefuAppConfig {
    var defaultUrl: String = ""
    var webPluginIdConfig: PluginConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // defaultUrl is non-null in the model, so a null from the adapter falls back to the
        // current value instead of being assigned.
        0 -> defaultUrl = stringAdapter.fromJson(reader) ?: defaultUrl
        // Unlike defaultUrl, a null here is stored as is, and a missing key leaves the field null.
        1 -> webPluginIdConfig = nullablePluginConfigAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KefuAppConfig(
        defaultUrl = defaultUrl,
        webPluginIdConfig = webPluginIdConfig
    )
  }

  public override fun toJson(writer: JsonWriter, value_: KefuAppConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("defaultUrl")
    stringAdapter.toJson(writer, value_.defaultUrl)
    writer.name("webPluginIdConfig")
    nullablePluginConfigAdapter.toJson(writer, value_.webPluginIdConfig)
    writer.endObject()
  }
}
