/*
 * Serialises CetHomeButtonData with Moshi: the three text fields go through a nullable String
 * adapter and keyPointId through a Long adapter. Reading records each key it finds as a cleared
 * bit in mask0. If all four keys were present it builds the object directly. Otherwise it uses the
 * cached reflective default-argument constructor, so missing keys keep their declared defaults.
 */
package com.vallenix.android.galtabex.tab.home.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CetHomeButtonDataJsonAdapter(moshi: Moshi) : JsonAdapter<CetHomeButtonData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "urlRoute", "bannerImageUrl", "keyPointId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "keyPointId")

  @Volatile
  private var constructorRef: Constructor<CetHomeButtonData>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CetHomeButtonData").append(')') }

  override fun fromJson(reader: JsonReader): CetHomeButtonData {
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    var result3 = 0L
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          result2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // A null result skips clearing bit 3, leaving keyPointId at its default 0L.
          result3 = longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffff0.toInt()) {
      CetHomeButtonData(
        title = result0,
        urlRoute = result1,
        bannerImageUrl = result2,
        keyPointId = result3
      )
    } else {
      // Example: a body with only title clears bit 0, giving 0xfffffffe; bits 1 to 3 then default
      // urlRoute, bannerImageUrl and keyPointId.
      val constructorRef = this.constructorRef ?:
          CetHomeButtonData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker parameter.
      constructorRef.newInstance(result0, result1, result2, result3, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: CetHomeButtonData?) {
    // Null objects are rejected here; wrapping the adapter with nullSafe() emits JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("urlRoute")
    nullableStringAdapter.toJson(writer, value.urlRoute)
    writer.name("bannerImageUrl")
    nullableStringAdapter.toJson(writer, value.bannerImageUrl)
    writer.name("keyPointId")
    longAdapter.toJson(writer, value.keyPointId)
    writer.endObject()
  }
}
