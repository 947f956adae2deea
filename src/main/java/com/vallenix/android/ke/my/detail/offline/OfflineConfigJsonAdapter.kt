/*
 * Converts OfflineConfig to and from a JSON object with the keys offlineClassId, leaveConfig,
 * seatConfig and feedbackConfig. Each value is handed to an adapter obtained from the Moshi
 * instance at construction. fromJson records in a bitmask which keys it read. When all four were
 * read it calls the primary constructor; otherwise it passes the mask to a default-filling
 * constructor found by reflection and cached in constructorRef. toJson writes the four names in a
 * fixed order.
 */
package com.vallenix.android.ke.my.detail.offline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfflineConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfflineConfig>() {
  /**
   * Filled on the first decode that lacks a key and reused after that. It is volatile so a
   * reference stored by one thread is seen by others; a race between threads only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OfflineConfig>? = null

  /**
   * The index of each name here is what selectName returns, so 0 is offlineClassId and 3 is
   * feedbackConfig in the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offlineClassId", "leaveConfig",
      "seatConfig", "feedbackConfig")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "offlineClassId")

  private val nullableLeaveConfigAdapter: JsonAdapter<OfflineConfig.LeaveConfig?> =
      moshi.adapter(OfflineConfig.LeaveConfig::class.java, emptySet(), "leaveConfig")

  private val nullableSeatConfigAdapter: JsonAdapter<OfflineConfig.SeatConfig?> =
      moshi.adapter(OfflineConfig.SeatConfig::class.java, emptySet(), "seatConfig")

  private val nullableFeedbackConfigAdapter: JsonAdapter<OfflineConfig.FeedbackConfig?> =
      moshi.adapter(OfflineConfig.FeedbackConfig::class.java, emptySet(), "feedbackConfig")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OfflineConfig").append(')') }

  public override fun fromJson(reader: JsonReader): OfflineConfig {
    var offlineClassId: Long = 0L
    var leaveConfig: OfflineConfig.LeaveConfig? = null
    var seatConfig: OfflineConfig.SeatConfig? = null
    var feedbackConfig: OfflineConfig.FeedbackConfig? = null
    // A set bit marks a property that was not read, so its default value applies
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If the adapter returns null, continue leaves bit 1 set, so offlineClassId keeps its
          // default of 0.
          offlineClassId = longAdapter.fromJson(reader) ?: continue
          mask = mask and 1.inv()
        }
        1 -> {
          // An explicit JSON null is stored and still clears the bit, so the constructor keeps
          // that null rather than a default.
          leaveConfig = nullableLeaveConfigAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          seatConfig = nullableSeatConfigAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          feedbackConfig = nullableFeedbackConfigAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        -1 -> {
          // Unknown keys are dropped together with their values instead of failing the decode.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 1, 2, 4 and 8 cleared is -16, so every key was read and no defaults are needed.
    if (mask == -16) {
      return OfflineConfig(
          offlineClassId = offlineClassId,
          leaveConfig = leaveConfig,
          seatConfig = seatConfig,
          feedbackConfig = feedbackConfig
      )
    }
    // Missing properties go through the synthetic constructor that fills in defaults
    val localConstructor: Constructor<OfflineConfig> = this.constructorRef
        ?: OfflineConfig::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            OfflineConfig.LeaveConfig::class.java, OfflineConfig.SeatConfig::class.java,
            OfflineConfig.FeedbackConfig::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which parameters to replace with defaults. For example,
    // reading only seatConfig leaves mask at -5, so offlineClassId, leaveConfig and feedbackConfig
    // get their defaults. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        offlineClassId,
        leaveConfig,
        seatConfig,
        feedbackConfig,
        mask,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OfflineConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names follow the same order as options, and each is followed by its adapter's output.
    writer.name("offlineClassId")
    longAdapter.toJson(writer, value_.offlineClassId)
    writer.name("leaveConfig")
    nullableLeaveConfigAdapter.toJson(writer, value_.leaveConfig)
    writer.name("seatConfig")
    nullableSeatConfigAdapter.toJson(writer, value_.seatConfig)
    writer.name("feedbackConfig")
    nullableFeedbackConfigAdapter.toJson(writer, value_.feedbackConfig)
    writer.endObject()
  }
}
