/*
 * Converts ContentEpisode to and from a JSON object with nine keys, one per constructor parameter.
 * fromJson reads the keys that are present into locals and records which ones it saw in a bit
 * mask. When all nine appear it calls the constructor directly; otherwise it calls the Kotlin
 * defaults constructor, found by reflection and cached, so missing keys get the class's own
 * defaults. toJson always writes all nine keys in constructor order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentEpisodeJsonAdapter(moshi: Moshi): JsonAdapter<ContentEpisode>() {
  @Volatile
  private var constructorRef: Constructor<ContentEpisode>? = null

  /**
   * Each key's index here is both its when branch in fromJson and the mask bit it clears, and the
   * order matches ContentEpisode's parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kePrefix", "episode", "bizType",
      "bizId", "courseId", "contentType", "contentId", "contentTitle", "jumpUrl")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "kePrefix")

  private val nullableEpisodeAdapter: JsonAdapter<Episode?> =
      moshi.adapter(Episode::class.java, emptySet(), "episode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(kotlin.Int::class.javaPrimitiveType!!,
      emptySet(), "bizType")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "bizId")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ContentEpisode").append(')') }

  override fun fromJson(reader: JsonReader): ContentEpisode {
    var kePrefix: String? = null
    var episode: Episode? = null
    var bizType: Int = 0
    // This placeholder is not used when bizId is absent, because its mask bit stays set and the
    // constructor's default of "0" applies instead.
    var bizId: String = ""
    var courseId: Int = 0
    var contentType: Int = 0
    var contentId: Int = 0
    var contentTitle: String? = null
    var jumpUrl: String? = null
    // Starts with all bits set. Reading the key at index i clears bit i, and any bit still set
    // later tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          kePrefix = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          episode = nullableEpisodeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A null from the adapter reaches continue before the mask update, so the bit stays set
          // and bizType falls back to its default.
          bizType = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          bizId = stringAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          courseId = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          contentType = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          contentId = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          contentTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          jumpUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFE00 has the low nine bits clear, meaning every key was read. For example,
    // {"bizType":2} leaves mask0 at 0xFFFFFFFB, so the else branch runs and bizId becomes "0".
    return if (mask0 == 0xFFFFFE00.toInt()) {
      ContentEpisode(
        kePrefix = kePrefix,
        episode = episode,
        bizType = bizType,
        bizId = bizId,
        courseId = courseId,
        contentType = contentType,
        contentId = contentId,
        contentTitle = contentTitle,
        jumpUrl = jumpUrl
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ContentEpisode> =
          this.constructorRef ?: ContentEpisode::class.java.getDeclaredConstructor(
          String::class.java, Episode::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
          this@ContentEpisodeJsonAdapter.constructorRef = this
        }
      localConstructor.newInstance(
          kePrefix,
          episode,
          bizType,
          bizId,
          courseId,
          contentType,
          contentId,
          contentTitle,
          jumpUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: ContentEpisode?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kePrefix")
    nullableStringAdapter.toJson(writer, `value`.kePrefix)
    writer.name("episode")
    nullableEpisodeAdapter.toJson(writer, `value`.episode)
    writer.name("bizType")
    intAdapter.toJson(writer, `value`.bizType)
    writer.name("bizId")
    stringAdapter.toJson(writer, `value`.bizId)
    writer.name("courseId")
    intAdapter.toJson(writer, `value`.courseId)
    writer.name("contentType")
    intAdapter.toJson(writer, `value`.contentType)
    writer.name("contentId")
    intAdapter.toJson(writer, `value`.contentId)
    writer.name("contentTitle")
    nullableStringAdapter.toJson(writer, `value`.contentTitle)
    writer.name("jumpUrl")
    nullableStringAdapter.toJson(writer, `value`.jumpUrl)
    writer.endObject()
  }
}
