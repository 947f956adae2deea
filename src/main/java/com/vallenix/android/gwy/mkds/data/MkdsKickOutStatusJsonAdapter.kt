/*
 * Converts MkdsKickOutStatus to and from JSON by passing each nested value to the adapters that
 * Moshi supplies for MkdsStatus and MkdsKickOutConfig. Unlike the other adapters in this package,
 * one field is required. status has no default, so parsing fails when it never appears, while
 * kickOut may be absent or null.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.JsonWriter as s88

class MkdsKickOutStatusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MkdsKickOutStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "kickOut")

  /**
   * This adapter is looked up once at construction, and all nested reading and writing of status
   * goes through it.
   */
  private val mkdsStatusAdapter: JsonAdapter<MkdsStatus> = moshi.adapter(MkdsStatus::class.java,
      emptySet(), "status")

  private val nullableMkdsKickOutConfigAdapter: JsonAdapter<MkdsKickOutConfig?> =
      moshi.adapter(MkdsKickOutConfig::class.java, emptySet(), "kickOut")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MkdsKickOutStatus").append(')') }

  override fun fromJson(reader: JsonReader): MkdsKickOutStatus {
    var status: MkdsStatus? = null
    var kickOut: MkdsKickOutConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // a null value keeps an earlier status and fails only when none was read yet
        0 -> status = mkdsStatusAdapter.fromJson(reader)
            ?: status ?: throw isi.unexpectedNull("status", "status", reader)
        // A null here replaces any kickOut read earlier, and an absent key leaves it null.
        1 -> kickOut = nullableMkdsKickOutConfigAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MkdsKickOutStatus(
        status = status ?: throw isi.missingProperty("status", "status", reader),
        kickOut = kickOut)
  }

  override fun toJson(writer: s88, value: MkdsKickOutStatus?) {
    // A null status object raises an exception here instead of producing JSON output.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    mkdsStatusAdapter.toJson(writer, value.status)
    writer.name("kickOut")
    nullableMkdsKickOutConfigAdapter.toJson(writer, value.kickOut)
    writer.endObject()
  }
}
