/*
 * Converts MkdsKickOutConfig to and from a JSON object. It reads keys in any order through options
 * and writes the four fields in a fixed order. It follows the same pattern as MkdsInfoJsonAdapter,
 * except that kickOutInfo keeps its nullability from input to output.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as s88

class MkdsKickOutConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MkdsKickOutConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("kickOutId", "kickOutType",
      "kickOutInfo", "roundTime")

  /**
   * One adapter is shared by kickOutId and roundTime.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "kickOutId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "kickOutType")

  /**
   * It is typed as String?, so a JSON null comes back as null instead of being skipped.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "kickOutInfo")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MkdsKickOutConfig").append(')') }

  override fun fromJson(reader: JsonReader): MkdsKickOutConfig {
    var kickOutId: Long? = null
    var kickOutType: Int? = null
    var kickOutInfo: String? = null
    var roundTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> kickOutId = longAdapter.fromJson(reader) ?: continue
        1 -> kickOutType = intAdapter.fromJson(reader) ?: continue
        // This branch has no continue, so an explicit null overwrites an earlier kickOutInfo for a
        // repeated key.
        2 -> kickOutInfo = nullableStringAdapter.fromJson(reader)
        3 -> roundTime = longAdapter.fromJson(reader) ?: continue
        -1 -> {
          // Unknown keys are consumed along with their values, so later keys still line up.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent or null numbers default to zero. For example, {"kickOutInfo":"x"} gives kickOutId 0,
    // kickOutType 0 and roundTime 0, while an absent kickOutInfo stays null.
    return MkdsKickOutConfig(
        kickOutId = kickOutId ?: 0L,
        kickOutType = kickOutType ?: 0,
        kickOutInfo = kickOutInfo,
        roundTime = roundTime ?: 0L)
  }

  override fun toJson(writer: s88, value: MkdsKickOutConfig?) {
    // A null config cannot be written by this adapter and raises an exception instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kickOutId")
    longAdapter.toJson(writer, value.kickOutId)
    writer.name("kickOutType")
    intAdapter.toJson(writer, value.kickOutType)
    writer.name("kickOutInfo")
    nullableStringAdapter.toJson(writer, value.kickOutInfo)
    writer.name("roundTime")
    longAdapter.toJson(writer, value.roundTime)
    writer.endObject()
  }
}
