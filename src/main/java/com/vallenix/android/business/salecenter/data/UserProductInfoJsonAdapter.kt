/*
 * Converts UserProductInfo to and from a JSON object with bizContext and userProductId keys. While
 * reading, the adapter collects field values and records in a bit mask which keys were seen. It
 * then builds the object directly, or, if any key is missing, through the Kotlin default-argument
 * constructor so that absent fields keep their declared defaults.
 */
package com.vallenix.android.business.salecenter.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UserProductInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserProductInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bizContext", "userProductId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bizContext")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "userProductId")

  /**
   * Caches the reflective constructor lookup so it is done once; volatile makes the stored
   * reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<UserProductInfo>? = null

  override fun toString(): String {
    val result = StringBuilder(37).append("GeneratedJsonAdapter(").append("UserProductInfo").append(')')
        .toString()
    return result
  }

  override fun fromJson(reader: JsonReader): UserProductInfo {
    var bizContext: String? = null
    var userProductId: Long = 0L

    // All bits start set. Bit 0 is cleared when bizContext is read, and bit 1 when a non-null
    // userProductId is read, so a JSON null for the id leaves its default.
    var mask0 = -1

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bizContext = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          val _Result = longAdapter.fromJson(reader)
          if (_Result != null) {
            userProductId = _Result
            mask0 = mask0 and (2.inv())
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 has only the two low bits clear, which means both keys arrived. If only userProductId is
    // present, the mask is -3, bit 0 stays set, and the constructor gives bizContext its default.
    if (mask0 == -4) {
      return UserProductInfo(
        bizContext = bizContext,
        userProductId = userProductId
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: UserProductInfo::class.java.getDeclaredConstructor(
          String::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          bizContext,
          userProductId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserProductInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("bizContext")
    nullableStringAdapter.toJson(writer, value_.bizContext)

    writer.name("userProductId")
    longAdapter.toJson(writer, value_.userProductId)

    writer.endObject()
  }
}
