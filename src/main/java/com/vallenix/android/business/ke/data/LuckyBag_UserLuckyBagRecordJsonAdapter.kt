/*
 * Converts LuckyBag.UserLuckyBagRecord to and from JSON with Moshi, in the same way as the
 * UserLuckyBag adapter but with two fields, id and points. fromJson records which fields appeared
 * in a bit mask and picks a constructor from that mask. toJson always writes both fields in a
 * fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LuckyBag_UserLuckyBagRecordJsonAdapter(moshi: Moshi) :
    JsonAdapter<LuckyBag.UserLuckyBagRecord>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "points")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "points")

  @Volatile
  private var constructorRef: Constructor<LuckyBag.UserLuckyBagRecord>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("LuckyBag.UserLuckyBagRecord").append(')') }

  override fun fromJson(reader: JsonReader): LuckyBag.UserLuckyBagRecord {
    var id: Long = 0L
    var points: Int = 0
    // Each cleared bit marks a defaulted property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null result leaves the default in place and the bit set. Unknown names fall to the
          // -1 branch and are skipped along with their values.
          id = longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          points = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0x1 and 0x2 from -1 gives 0xfffffffc, which means both fields were read.
    // Example: {"id":3} leaves 0xfffffffe, so the reflective path gives points its default of 0.
    if (mask0 == 0xfffffffc.toInt()) {
        return LuckyBag.UserLuckyBagRecord(
        id = id,
        points = points
      )
    } else {
      // The parameters are id, points, the mask and a marker. The constructor found here is stored
      // in constructorRef, so later calls skip the lookup.
      val localConstructor: Constructor<LuckyBag.UserLuckyBagRecord> = this.constructorRef ?:
          LuckyBag.UserLuckyBagRecord::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id,
          points,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LuckyBag.UserLuckyBagRecord?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("points")
    intAdapter.toJson(writer, value_.points)
    writer.endObject()
  }
}
