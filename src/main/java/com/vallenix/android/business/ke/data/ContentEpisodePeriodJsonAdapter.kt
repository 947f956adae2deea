/*
 * Converts ContentEpisodePeriod to and from JSON with the keys startTime and episodes, using
 * Moshi's List<ContentEpisode> adapter for the nested entries. fromJson clears one mask bit for
 * each key it reads and uses the plain constructor only when both keys were present. Otherwise a
 * cached, reflected defaults constructor fills the gaps.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentEpisodePeriodJsonAdapter(moshi: Moshi): JsonAdapter<ContentEpisodePeriod>() {
  @Volatile
  private var constructorRef: Constructor<ContentEpisodePeriod>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("startTime",
      "episodes")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(kotlin.Long::class.javaPrimitiveType!!,
      emptySet(), "startTime")

  private val nullableListOfContentEpisodeAdapter: JsonAdapter<List<ContentEpisode>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContentEpisode::class.java),
      emptySet(), "episodes")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ContentEpisodePeriod").append(')') }

  override fun fromJson(reader: JsonReader): ContentEpisodePeriod {
    var startTime: Long = 0
    var episodes: List<ContentEpisode>? = null
    // Bit 0 tracks startTime and bit 1 tracks episodes; a cleared bit means the JSON value is
    // used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          startTime = longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          episodes = nullableListOfContentEpisodeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC has both low bits clear. For example, {"startTime":5} leaves mask0 at 0xFFFFFFFE,
    // so the defaults constructor runs with startTime 5 and episodes at its default of null.
    return if (mask0 == 0xFFFFFFFC.toInt()) {
      ContentEpisodePeriod(
        startTime = startTime,
        episodes = episodes
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ContentEpisodePeriod> =
          this.constructorRef ?: ContentEpisodePeriod::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
          this@ContentEpisodePeriodJsonAdapter.constructorRef = this
        }
      localConstructor.newInstance(
          startTime,
          episodes,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: ContentEpisodePeriod?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startTime")
    longAdapter.toJson(writer, `value`.startTime)
    writer.name("episodes")
    nullableListOfContentEpisodeAdapter.toJson(writer, `value`.episodes)
    writer.endObject()
  }
}
