/*
 * Reads and writes ActivityData as a nine-field JSON object through Moshi. fromJson accepts the
 * names in any order and skips unknown ones. It clears one mask bit for each field it reads. If
 * all nine fields were seen, it calls the constructor directly. Otherwise it uses a reflected
 * defaults constructor, looked up once and cached in constructorRef, and passes it the mask so
 * that unread fields take their declared defaults. toJson writes the nine fields in a fixed order.
 */
package com.vallenix.android.business.cet.common.word.data.book

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.JsonWriter as s88
import java.lang.reflect.Constructor

internal class ActivityDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivityData>() {
  /**
   * selectName returns a name's index in this list, so the order of these strings must match the
   * when branches and the mask bit that each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "courseId", "beginTime",
      "endTime", "createdTime", "updatedTime", "title", "type", "order")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "type")

  /**
   * Set by the first fromJson call that needs the defaults path; it is volatile so that a
   * reference stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<ActivityData>? = null

  /**
   * The capacity of 34 is the exact length: 21 characters for the prefix, 12 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ActivityData").append(')')
  }

  override fun fromJson(reader: JsonReader): ActivityData {
    var id: Long = 0
    var courseId: Long = 0
    var beginTime: Long = 0
    var endTime: Long = 0
    var createdTime: Long = 0
    var updatedTime: Long = 0
    var title: String? = null
    var type: Int = 0
    var order: Int = 0
    // All bits start set, and bit n is cleared once field n is read, from bit 0 for id up to bit 8
    // for order.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If the adapter yields null, continue skips the bit clear, so the local stays 0 and the
          // field counts as absent.
          id = longAdapter.fromJson(reader) ?: continue
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          courseId = longAdapter.fromJson(reader) ?: continue
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          beginTime = longAdapter.fromJson(reader) ?: continue
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          endTime = longAdapter.fromJson(reader) ?: continue
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          createdTime = longAdapter.fromJson(reader) ?: continue
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          updatedTime = longAdapter.fromJson(reader) ?: continue
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          // Unlike the numeric fields, an explicit null title still clears its bit, so the null is
          // kept instead of the default.
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          type = intAdapter.fromJson(reader) ?: continue
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          order = intAdapter.fromJson(reader) ?: continue
          mask = mask and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // The mask equals this value only when bits 0 to 8 are all cleared, that is, when every field
    // was read; missing only order leaves 0xffffff00, which takes the reflection path.
    if (mask == 0xfffffe00.toInt()) {
      return ActivityData(
          id = id,
          courseId = courseId,
          beginTime = beginTime,
          endTime = endTime,
          createdTime = createdTime,
          updatedTime = updatedTime,
          title = title,
          type = type,
          order = order
      )
    }
    var localConstructor: Constructor<ActivityData>? = this.constructorRef
    if (localConstructor == null) {
      // The parameter list is six Long, one String and two Int values, then an extra Int that
      // receives the mask, then the marker type; newInstance passes null for the marker.
      localConstructor =
          ActivityData::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor.newInstance(
        id,
        courseId,
        beginTime,
        endTime,
        createdTime,
        updatedTime,
        title,
        type,
        order,
        mask,
        null
    )
  }

  override fun toJson(writer: s88, value_: ActivityData?) {
    // This adapter accepts non-null values only; a caller with a nullable value must wrap it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("courseId")
    longAdapter.toJson(writer, value_.courseId)
    writer.name("beginTime")
    longAdapter.toJson(writer, value_.beginTime)
    writer.name("endTime")
    longAdapter.toJson(writer, value_.endTime)
    writer.name("createdTime")
    longAdapter.toJson(writer, value_.createdTime)
    writer.name("updatedTime")
    longAdapter.toJson(writer, value_.updatedTime)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
