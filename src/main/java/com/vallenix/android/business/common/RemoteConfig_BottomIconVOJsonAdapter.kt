/*
 * Moshi adapter for RemoteConfig.BottomIconVO, an icon described by six strings: a name, a label,
 * and default and selected image URLs for normal and night mode. All six fields go through one
 * shared String adapter and are never null in the result.
 */
package com.vallenix.android.business.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class RemoteConfig_BottomIconVOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteConfig.BottomIconVO>() {
  /**
   * Each position in this list is the index handled in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iconName", "iconLabel",
      "iconDefaultUrl", "iconSelectedUrl", "nightModeIconDefaultUrl", "nightModeIconSelectedUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "iconName")

  override fun toString(): String = "GeneratedJsonAdapter(RemoteConfig.BottomIconVO)"

  override fun fromJson(reader: JsonReader): RemoteConfig.BottomIconVO {
    // Each field defaults to the empty string and keeps that default when its key is missing.
    var iconName: String = ""
    var iconLabel: String = ""
    var iconDefaultUrl: String = ""
    var iconSelectedUrl: String = ""
    var nightModeIconDefaultUrl: String = ""
    var nightModeIconSelectedUrl: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null also reaches continue, so {"iconName": null, "iconLabel": "Home"} yields
        // iconName "" and iconLabel "Home", with the four URLs left empty.
        0 -> iconName = stringAdapter.fromJson(reader) ?: continue
        1 -> iconLabel = stringAdapter.fromJson(reader) ?: continue
        2 -> iconDefaultUrl = stringAdapter.fromJson(reader) ?: continue
        3 -> iconSelectedUrl = stringAdapter.fromJson(reader) ?: continue
        4 -> nightModeIconDefaultUrl = stringAdapter.fromJson(reader) ?: continue
        5 -> nightModeIconSelectedUrl = stringAdapter.fromJson(reader) ?: continue
        -1 -> {
          // Unknown keys are skipped with their values, so the loop reaches the end of the object.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteConfig.BottomIconVO(
        iconName = iconName,
        iconLabel = iconLabel,
        iconDefaultUrl = iconDefaultUrl,
        iconSelectedUrl = iconSelectedUrl,
        nightModeIconDefaultUrl = nightModeIconDefaultUrl,
        nightModeIconSelectedUrl = nightModeIconSelectedUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteConfig.BottomIconVO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options list, and all six are always present.
    writer.name("iconName")
    stringAdapter.toJson(writer, value_.iconName)
    writer.name("iconLabel")
    stringAdapter.toJson(writer, value_.iconLabel)
    writer.name("iconDefaultUrl")
    stringAdapter.toJson(writer, value_.iconDefaultUrl)
    writer.name("iconSelectedUrl")
    stringAdapter.toJson(writer, value_.iconSelectedUrl)
    writer.name("nightModeIconDefaultUrl")
    stringAdapter.toJson(writer, value_.nightModeIconDefaultUrl)
    writer.name("nightModeIconSelectedUrl")
    stringAdapter.toJson(writer, value_.nightModeIconSelectedUrl)
    writer.endObject()
  }
}
