/*
 * Converts a GrayFilter with four integer fields to and from JSON. fromJson records in a bit mask
 * which of the four keys were read. With all four present it calls the primary constructor;
 * otherwise it reflects on the Kotlin defaults constructor, so absent properties get the class's
 * declared defaults. That constructor is looked up once and cached in constructorRef. toJson
 * always writes all four keys.
 */
package com.vallenix.android.business.common

import com.vallenix.android.business.common.RemoteConfig.GrayFilter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RemoteConfig_GrayFilterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GrayFilter>() {
  /**
   * Volatile makes a constructor cached by one thread visible to others; racing threads may both
   * look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<GrayFilter>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("minIdentityCode",
      "maxIdentityCode", "minSrcVersionCode", "maxSrcVersionCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "minIdentityCode")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter").append('(').append("RemoteConfig.GrayFilter").append(')') }

  public override fun fromJson(reader: JsonReader): GrayFilter {
    var minIdentityCode: Int = 0
    var maxIdentityCode: Int = 0
    var minSrcVersionCode: Int = 0
    var maxSrcVersionCode: Int = 0
    // A cleared bit marks a property that was read; set bits fall back to the constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> intAdapter.fromJson(reader)?.let {
          minIdentityCode = it
          // Bit 0 stands for minIdentityCode and bits 1 to 3 for the next keys in options order; a
          // null read leaves the bit set, so the default applies.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> intAdapter.fromJson(reader)?.let {
          maxIdentityCode = it
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> intAdapter.fromJson(reader)?.let {
          minSrcVersionCode = it
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> intAdapter.fromJson(reader)?.let {
          maxSrcVersionCode = it
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with bits 0 to 3 cleared, reached only when all four keys were read. Reading only
    // the first two keys gives -1 and not 1, then and not 2, which is -4, so this branch is
    // skipped.
    if (mask0 == -16) {
      // All properties were read, call the primary constructor directly.
      return GrayFilter(
          minIdentityCode = minIdentityCode,
          maxIdentityCode = maxIdentityCode,
          minSrcVersionCode = minSrcVersionCode,
          maxSrcVersionCode = maxSrcVersionCode
      )
    }
    // Some properties are missing, use the synthetic defaults constructor.
    val localConstructor: Constructor<GrayFilter> = this.constructorRef
        ?: GrayFilter::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // The mask follows the four ints and tells the defaults constructor which arguments to
    // replace: with -4, bits 2 and 3 are set, so the zeros passed for the last two fields are
    // ignored. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        minIdentityCode,
        maxIdentityCode,
        minSrcVersionCode,
        maxSrcVersionCode,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GrayFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minIdentityCode")
    intAdapter.toJson(writer, value_.minIdentityCode)
    writer.name("maxIdentityCode")
    intAdapter.toJson(writer, value_.maxIdentityCode)
    writer.name("minSrcVersionCode")
    intAdapter.toJson(writer, value_.minSrcVersionCode)
    writer.name("maxSrcVersionCode")
    intAdapter.toJson(writer, value_.maxSrcVersionCode)
    writer.endObject()
  }
}
