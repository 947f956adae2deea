/*
 * Reads and writes ValidationData as a five-field JSON object, handing the nested activity to the
 * adapter Moshi returns for ActivityData. fromJson skips unknown names and clears mask bits 0
 * through 4 for activity, activityRoute, type, id and currentTimestamp as each one is read. When
 * all five low bits are cleared, it calls the constructor directly. Any gap sends the values and
 * the mask to a reflected defaults constructor cached in constructorRef. toJson writes the five
 * fields in declaration order.
 */
package com.vallenix.android.business.cet.common.word.data.book

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.JsonWriter as s88
import java.lang.reflect.Constructor

internal class ValidationDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValidationData>() {
  /**
   * Indices 0 to 4 of these names are the when branches and the bit positions cleared in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("activity", "activityRoute", "type", "id", "currentTimestamp")

  private val nullableActivityDataAdapter: JsonAdapter<ActivityData?> =
      moshi.adapter(ActivityData::class.java, emptySet(), "activity")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "activityRoute")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<ValidationData>? = null

  /**
   * The capacity of 36 is 21 characters for the prefix, 14 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ValidationData").append(')')
  }

  override fun fromJson(reader: JsonReader): ValidationData {
    var activity: ActivityData? = null
    var activityRoute: String? = null
    var type: Int = 0
    var id: Long = 0
    var currentTimestamp: Long = 0
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Nullable fields clear their bit even when the JSON value is null, so an explicit null
          // overrides the default.
          activity = nullableActivityDataAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          activityRoute = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // A null from the Int or Long adapter leaves the local at 0 and the bit set, just as if
          // the name were absent.
          type = intAdapter.fromJson(reader) ?: continue
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          id = longAdapter.fromJson(reader) ?: continue
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          currentTimestamp = longAdapter.fromJson(reader) ?: continue
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON holding only type and id clears bits 2 and 3 and leaves 0xfffffff3, so this
    // check fails and the defaults constructor runs.
    if (mask == 0xffffffe0.toInt()) {
      return ValidationData(activity, activityRoute, type, id, currentTimestamp)
    }
    var localConstructor: Constructor<ValidationData>? = this.constructorRef
    if (localConstructor == null) {
      // The parameter list is the five properties, then an Int for the mask, then the marker type;
      // newInstance passes null for the marker.
      localConstructor =
          ValidationData::class
          .java.getDeclaredConstructor(ActivityData::class.java, String::class.java,
              Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor.newInstance(
        activity,
        activityRoute,
        type,
        id,
        currentTimestamp,
        mask,
        null
    )
  }

  override fun toJson(writer: s88, value_: ValidationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activity")
    nullableActivityDataAdapter.toJson(writer, value_.activity)
    writer.name("activityRoute")
    nullableStringAdapter.toJson(writer, value_.activityRoute)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("currentTimestamp")
    longAdapter.toJson(writer, value_.currentTimestamp)
    writer.endObject()
  }
}
