/*
 * Reads and writes a GlobalParams as a JSON object whose only recognized key, smartpen, holds a
 * nested SmartpenConfig. The nested object is parsed and written by the adapter Moshi provides for
 * SmartpenConfig, and every other key is skipped.
 */
package com.vallenix.android.business.common

import com.vallenix.android.business.common.RemoteConfig.GlobalParams
import com.vallenix.android.business.common.RemoteConfig.SmartpenConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RemoteConfig_GlobalParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GlobalParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("smartpen")

  private val nullableSmartpenConfigAdapter: JsonAdapter<SmartpenConfig?> =
      moshi.adapter<SmartpenConfig?>(SmartpenConfig::class.java, emptySet(), "smartpen")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter").append('(').append("RemoteConfig.GlobalParams").append(')') }

  public override fun fromJson(reader: JsonReader): GlobalParams {
    // Stays null when the key is absent, so an empty object yields a GlobalParams with no smartpen
    // config.
    var smartpen: SmartpenConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> smartpen = nullableSmartpenConfigAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, leaving the caller's reader just after this object.
    reader.endObject()
    return GlobalParams(
        smartpen = smartpen
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GlobalParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("smartpen")
    // The name is handed to the writer even for a null smartpen; whether it shows in the output
    // depends on the writer's serializeNulls setting.
    nullableSmartpenConfigAdapter.toJson(writer, value_.smartpen)
    writer.endObject()
  }
}
