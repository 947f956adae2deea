/*
 * Converts EpisodeConfigItem to and from JSON. fromJson reads the two known names, skips any
 * others, and records in a bit mask which fields were present. When both were read, it calls the
 * constructor directly. Otherwise a reflected default-arguments constructor receives the mask and
 * fills in Kotlin defaults for the missing fields.
 */
package com.vallenix.android.module.video.truman

import com.vallenix.android.truman.engine.MediaConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EpisodeConfigItemJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeConfigItem>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("episodeType", "aspect_w")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "episodeType")

  private val nullableMediaConfigAdapter: JsonAdapter<MediaConfig?> =
      moshi.adapter(MediaConfig::class.java, emptySet(), "aspect_w")

  /**
   * A cache for the reflected constructor. Two concurrent first calls may both look it up, and
   * either result works.
   */
  @Volatile
  private var constructorRef: Constructor<EpisodeConfigItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(EpisodeConfigItem)"

  override fun fromJson(reader: JsonReader): EpisodeConfigItem {
    reader.beginObject()
    var episodeType: Int? = 0
    var aspectW: MediaConfig? = null
    // Bit 0 stands for episodeType and bit 1 for aspect_w, and a bit still set means "use the
    // default". Example: with only aspect_w present, the mask becomes 0xfffffffd, so episodeType
    // falls back to 0.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // null 值时保留默认值
          episodeType = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          aspectW = nullableMediaConfigAdapter.fromJson(reader)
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
    // 0xfffffffc means both low bits are cleared, so both names were read.
    if (mask0 == 0xfffffffc.toInt()) {
      return EpisodeConfigItem(
          episodeType = episodeType!!,
          aspect_w = aspectW
      )
    } else {
      // The argument order is the fields, then the mask, then the marker, matching the synthetic
      // constructor signature looked up here.
      val localConstructor: Constructor<EpisodeConfigItem> = this.constructorRef ?:
          EpisodeConfigItem::class.java.getDeclaredConstructor(Int::class.java,
          MediaConfig::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          episodeType,
          aspectW,
          mask0,
          null
      )
    }
  }

  /**
   * toJson always writes both names, writing null for a missing aspect_w through its adapter.
   */
  override fun toJson(writer: JsonWriter, value_: EpisodeConfigItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("episodeType")
    intAdapter.toJson(writer, value_.episodeType)
    writer.name("aspect_w")
    nullableMediaConfigAdapter.toJson(writer, value_.aspect_w)
    writer.endObject()
  }
}
