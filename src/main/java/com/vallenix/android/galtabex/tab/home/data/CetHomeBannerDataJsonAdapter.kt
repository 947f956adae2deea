/*
 * Reads and writes CetHomeBannerData as JSON through Moshi, using a nullable String adapter for
 * the three text fields and an Int adapter for the count. fromJson records which keys appeared in
 * a bitmask. When all four appeared it calls the plain constructor; otherwise it calls a
 * default-argument constructor found by reflection and cached in constructorRef. toJson always
 * writes all four keys in a fixed order.
 */
package com.vallenix.android.galtabex.tab.home.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CetHomeBannerDataJsonAdapter(moshi: Moshi) : JsonAdapter<CetHomeBannerData>() {
  /**
   * selectName returns indices in this key order, so 0 to 3 here must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "urlRoute", "imgUrl", "peopleCnt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "peopleCnt")

  @Volatile
  private var constructorRef: Constructor<CetHomeBannerData>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CetHomeBannerData").append(')') }

  override fun fromJson(reader: JsonReader): CetHomeBannerData {
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    var result3 = 0
    // Starts with every bit set, and reading key i clears bit i, so after all four keys the mask
    // is 0xfffffff0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName does not consume a name it fails to match, so the name is skipped along
          // with its value.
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
          // If the adapter yields null, continue leaves bit 3 set, so peopleCnt falls back to its
          // default 0.
          result3 = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffff0.toInt()) {
      CetHomeBannerData(
        name = result0,
        urlRoute = result1,
        imgUrl = result2,
        peopleCnt = result3
      )
    } else {
      // Set bits tell the synthetic constructor which arguments to default; with only name and
      // peopleCnt present the mask is 0xfffffff6, so urlRoute and imgUrl become empty strings.
      val constructorRef = this.constructorRef ?:
          CetHomeBannerData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      constructorRef.newInstance(result0, result1, result2, result3, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: CetHomeBannerData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("urlRoute")
    nullableStringAdapter.toJson(writer, value.urlRoute)
    writer.name("imgUrl")
    nullableStringAdapter.toJson(writer, value.imgUrl)
    writer.name("peopleCnt")
    intAdapter.toJson(writer, value.peopleCnt)
    writer.endObject()
  }
}
