/*
 * Converts FbIMCloudCustomData.ServiceCustomData to and from a JSON object whose quick-reply list
 * sits under the name "functions". fromJson records in a bit mask which of the four properties
 * were actually read. When all four are present it calls the primary constructor; otherwise it
 * calls the Kotlin default-argument constructor through reflection, so the class's own defaults
 * fill the gaps. The reflected constructor is looked up once and kept in constructorRef, and
 * toJson writes all four names.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as isi
import java.lang.reflect.Constructor

class FbIMCloudCustomData_ServiceCustomDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<FbIMCloudCustomData.ServiceCustomData>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("functions", "likeStatus", "status", "hidden")

  /**
   * The string quickReply passed here is the property name, while the JSON name read and written
   * is "functions". The List type is built with Types so that Moshi resolves an adapter for
   * QuickReply elements.
   */
  private val nullableListOfQuickReplyAdapter:
      JsonAdapter<List<FbIMCloudCustomData.QuickReply>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FbIMCloudCustomData.QuickReply::class.java), emptySet(), "quickReply")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "likeStatus")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hidden")

  override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("FbIMCloudCustomData.ServiceCustomData")
            .append(')')
    }

  override fun fromJson(reader: JsonReader): FbIMCloudCustomData.ServiceCustomData {
    var quickReply: List<FbIMCloudCustomData.QuickReply>? = null
    var likeStatus: Int = 0
    var status: Int = 0
    var hidden: Boolean = false
    // One bit per parameter; a bit is cleared once its value has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          quickReply = nullableListOfQuickReplyAdapter.fromJson(reader)
          // Bit 0 is cleared even when the list adapter returns null, so null, not the class
          // default, is then passed for quickReply.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A null int leaves bit 1 set, so the default-argument constructor supplies likeStatus's
          // declared default instead of the local 0.
          likeStatus = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          status = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          hidden = booleanAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 3 cleared is 0xfffffff0. For example, if only functions and hidden are
    // read, -1 & ~1 & ~8 = 0xfffffff6. Bits 1 and 2 stay set, so the else branch lets the class
    // defaults fill likeStatus and status.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FbIMCloudCustomData.ServiceCustomData(
        quickReply,
          likeStatus,
          status,
          hidden,
      )
    } else {
      // The parameter list matches the synthetic default-argument constructor: the four
      // properties, an int mask and the marker type. getDeclaredConstructor throws if the class's
      // constructor no longer has this shape.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<FbIMCloudCustomData.ServiceCustomData> =
          this.constructorRef ?:
          FbIMCloudCustomData.ServiceCustomData::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          isi.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor which arguments to replace with their defaults, and the final
      // null fills the marker parameter.
      localConstructor.newInstance(
        quickReply,
          likeStatus,
          status,
          hidden,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FbIMCloudCustomData.ServiceCustomData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("functions")
    nullableListOfQuickReplyAdapter.toJson(writer, value_.quickReply)
    writer.name("likeStatus")
    intAdapter.toJson(writer, value_.likeStatus)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("hidden")
    booleanAdapter.toJson(writer, value_.hidden)
    writer.endObject()
  }

  /**
   * Volatile so that a constructor stored by one thread is seen by others; until it is set, each
   * slow-path call performs the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FbIMCloudCustomData.ServiceCustomData>? = null
}
