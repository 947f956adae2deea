/*
 * Reads and writes OfflineConfig.LeaveConfig as a JSON object with a single enable key. fromJson
 * tracks in a one-bit mask whether enable was read. If it was, fromJson calls the primary
 * constructor; if not, it goes through a default-filling constructor found by reflection and
 * cached in constructorRef. toJson writes the enable name on every call.
 */
package com.vallenix.android.ke.my.detail.offline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfflineConfig_LeaveConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfflineConfig.LeaveConfig>() {
  /**
   * Filled on the first decode without enable and reused after that; volatile so other threads see
   * the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<OfflineConfig.LeaveConfig>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("enable")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enable")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("OfflineConfig.LeaveConfig").append(')') }

  public override fun fromJson(reader: JsonReader): OfflineConfig.LeaveConfig {
    var enable: Boolean = false
    // A set bit marks a property that was not read, so its default value applies
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // When the adapter gives null, continue skips clearing bit 1, so the class default of
          // false applies.
          enable = booleanAdapter.fromJson(reader) ?: continue
          mask = mask and 1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 1 cleared is -2, meaning enable was read.
    if (mask == -2) {
      return OfflineConfig.LeaveConfig(
          enable = enable
      )
    }
    // Missing properties go through the synthetic constructor that fills in defaults
    val localConstructor: Constructor<OfflineConfig.LeaveConfig> = this.constructorRef
        ?: OfflineConfig.LeaveConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // With mask -1 the constructor uses the default for enable and ignores the false passed here;
    // the null fills the marker parameter.
    return localConstructor.newInstance(
        enable,
        mask,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OfflineConfig.LeaveConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enable")
    booleanAdapter.toJson(writer, value_.enable)
    writer.endObject()
  }
}
