/*
 * Converts GlobalStableParams to and from a JSON object with one key, dnspod, whose value is
 * passed to the DnspodConfig adapter from Moshi. Unrecognized keys are skipped together with their
 * whole value, nested objects included, so extra fields do not stop parsing.
 */
package com.vallenix.android.business.common

import com.vallenix.android.business.common.RemoteConfig.DnspodConfig
import com.vallenix.android.business.common.RemoteConfig.GlobalStableParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RemoteConfig_GlobalStableParamsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GlobalStableParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dnspod")

  private val nullableDnspodConfigAdapter: JsonAdapter<DnspodConfig?> =
      moshi.adapter<DnspodConfig?>(DnspodConfig::class.java, emptySet(), "dnspod")

  /**
   * The capacity of 53 is the exact length of the built text: 21 characters before the type name,
   * 31 for the name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter").append('(').append("RemoteConfig.GlobalStableParams").append(')')
      }

  public override fun fromJson(reader: JsonReader): GlobalStableParams {
    var dnspod: DnspodConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If dnspod appears twice, the last value wins.
        0 -> dnspod = nullableDnspodConfigAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GlobalStableParams(
        dnspod = dnspod
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GlobalStableParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dnspod")
    nullableDnspodConfigAdapter.toJson(writer, value_.dnspod)
    writer.endObject()
  }
}
