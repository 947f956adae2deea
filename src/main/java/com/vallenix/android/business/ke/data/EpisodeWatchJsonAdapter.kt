/*
 * Converts EpisodeWatch to and from a four-key JSON object, reusing one Moshi adapter per
 * primitive type. fromJson records each key it reads in a bit mask. If all four keys arrive, it
 * calls the constructor directly. Otherwise it hands the mask to Kotlin's synthetic defaults
 * constructor, so each absent field takes its declared default. toJson writes all four keys in a
 * fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * {@link JsonAdapter} for {@link EpisodeWatch}.
 */
public class EpisodeWatchJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EpisodeWatch>() {
  /**
   * The order here fixes the indices selectName returns: 0 watchedTimes, 1 watchedPercent, 2
   * watchedLength, 3 lastWatchedTime.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "watchedTimes",
      "watchedPercent",
      "watchedLength",
      "lastWatchedTime"
  )

  /**
   * Shared by both Int fields, watchedTimes and watchedLength.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.java, emptySet(), "watchedTimes"
  )

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
      Double::class.java, emptySet(), "watchedPercent"
  )

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
      Long::class.java, emptySet(), "lastWatchedTime"
  )

  /**
   * Filled on the first read that lacks a key; volatile so a published lookup is visible across
   * threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EpisodeWatch>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("EpisodeWatch").append(')')
  }

  public override fun fromJson(reader: JsonReader): EpisodeWatch {
    var watchedTimes: Int? = 0
    var watchedPercent: Double? = 0.0
    var watchedLength: Int? = 0
    var lastWatchedTime: Long? = 0L
    // All bits set means no parameter has been supplied yet, and clearing bit n marks parameter n
    // as read. For example, reading only watchedTimes and lastWatchedTime clears bits 0 and 3,
    // giving 0xfffffff6.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null makes continue skip the mask update, so the field is treated as absent and
          // keeps its default.
          watchedTimes = intAdapter.fromJson(reader) ?: continue
          mask = mask and 0x1.inv()
        }
        1 -> {
          watchedPercent = doubleAdapter.fromJson(reader) ?: continue
          mask = mask and 0x2.inv()
        }
        2 -> {
          watchedLength = intAdapter.fromJson(reader) ?: continue
          mask = mask and 0x4.inv()
        }
        3 -> {
          lastWatchedTime = longAdapter.fromJson(reader) ?: continue
          mask = mask and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low four bits are all cleared only when every key appeared with a non-null value.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EpisodeWatch(
          watchedTimes!!,
          watchedPercent!!,
          watchedLength!!,
          lastWatchedTime!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<EpisodeWatch> = this.constructorRef ?:
        EpisodeWatch::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // The defaults constructor substitutes the declared default for each parameter whose mask bit
    // is still set, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        watchedTimes,
        watchedPercent,
        watchedLength,
        lastWatchedTime,
        mask,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: EpisodeWatch?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("watchedTimes")
    intAdapter.toJson(writer, value.watchedTimes)
    writer.name("watchedPercent")
    doubleAdapter.toJson(writer, value.watchedPercent)
    writer.name("watchedLength")
    intAdapter.toJson(writer, value.watchedLength)
    writer.name("lastWatchedTime")
    longAdapter.toJson(writer, value.lastWatchedTime)
    writer.endObject()
  }
}
