/*
 * Maps a GlobalConfig to and from a JSON object holding two nested objects, params and
 * stableParams. Each nested value is handed to the adapter Moshi supplies for its type, so parsing
 * recurses into those adapters while this one only tracks which key it is on. Both fields stay
 * nullable throughout.
 */
package com.vallenix.android.business.common

import com.vallenix.android.business.common.RemoteConfig.GlobalConfig
import com.vallenix.android.business.common.RemoteConfig.GlobalParams
import com.vallenix.android.business.common.RemoteConfig.GlobalStableParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RemoteConfig_GlobalConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GlobalConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("params", "stableParams")

  private val nullableGlobalParamsAdapter: JsonAdapter<GlobalParams?> =
      moshi.adapter<GlobalParams?>(GlobalParams::class.java, emptySet(), "params")

  private val nullableGlobalStableParamsAdapter: JsonAdapter<GlobalStableParams?> =
      moshi.adapter<GlobalStableParams?>(GlobalStableParams::class.java, emptySet(), "stableParams")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter").append('(').append("RemoteConfig.GlobalConfig").append(')') }

  public override fun fromJson(reader: JsonReader): GlobalConfig {
    // Both locals start as null, so a missing key and an explicit JSON null give the same result.
    var params: GlobalParams? = null
    var stableParams: GlobalStableParams? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> params = nullableGlobalParamsAdapter.fromJson(reader)
        1 -> stableParams = nullableGlobalStableParamsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come before skipValue because selectName leaves the reader on the name
          // when it finds no match.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GlobalConfig(
        params = params,
        stableParams = stableParams
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GlobalConfig?) {
    // Only a null top-level value is rejected; null nested fields are written through the nullable
    // adapters below.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("params")
    nullableGlobalParamsAdapter.toJson(writer, value_.params)
    writer.name("stableParams")
    nullableGlobalStableParamsAdapter.toJson(writer, value_.stableParams)
    writer.endObject()
  }
}
