/*
 * Converts a DnspodConfig to and from a JSON object with the string keys dnspodId and dnspodKey.
 * fromJson walks the object's names, fills two local strings and builds the config once the object
 * is closed. toJson writes both keys in a fixed order. One string adapter taken from the Moshi
 * instance serves both fields.
 */
package com.vallenix.android.business.common

import com.vallenix.android.business.common.RemoteConfig.DnspodConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RemoteConfig_DnspodConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DnspodConfig>() {
  /**
   * The positions here are the indexes selectName returns, so 0 means dnspodId and 1 means
   * dnspodKey; reordering this list would swap the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dnspodId", "dnspodKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "dnspodId")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter").append('(').append("RemoteConfig.DnspodConfig").append(')') }

  public override fun fromJson(reader: JsonReader): DnspodConfig {
    var dnspodId: String = ""
    var dnspodKey: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from the string adapter keeps the starting value, and a repeated key overwrites
        // the earlier one.
        0 -> dnspodId = stringAdapter.fromJson(reader) ?: dnspodId
        1 -> dnspodKey = stringAdapter.fromJson(reader) ?: dnspodKey
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DnspodConfig(
        dnspodId = dnspodId,
        dnspodKey = dnspodKey
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DnspodConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dnspodId")
    stringAdapter.toJson(writer, value_.dnspodId)
    writer.name("dnspodKey")
    stringAdapter.toJson(writer, value_.dnspodKey)
    writer.endObject()
  }
}
