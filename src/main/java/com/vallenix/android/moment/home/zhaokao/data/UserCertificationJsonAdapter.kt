/*
 * Reads and writes UserCertification JSON objects, passing each property to an adapter fetched
 * from Moshi once, at construction. fromJson records in a bit mask which of the defaulted
 * properties appeared. If both appeared it calls the constructor directly; otherwise the
 * reflective defaults constructor fills in the missing ones. toJson passes all four properties to
 * the writer in declaration order.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class UserCertificationJsonAdapter(moshi: Moshi) : JsonAdapter<UserCertification>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "value",
      "parentIds")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "value")

  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "parentIds")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others; concurrent first
   * calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<UserCertification>? = null

  /**
   * Capacity 39 is the exact length of the result: 21 prefix characters, 17 for the class name and
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UserCertification").append(')') }

  public override fun fromJson(reader: JsonReader): UserCertification {
    var id: Long = 0L
    var name: String = ""
    var value: String? = null
    var parentIds: List<Long>? = null
    // Each set bit marks a parameter still to be defaulted; bit 2 is value and bit 3 is parentIds,
    // matching their constructor positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for id or name is skipped by continue, so the earlier value stays.
          id = longAdapter.fromJson(reader) ?: continue
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: continue
        }
        2 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          parentIds = nullableListOfLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // For example, if only value is present the mask is 0xfffffffb; bit 3 is still set, so the
    // defaults constructor sets parentIds to null.
    return if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are provided, invoke the constructor directly
      UserCertification(
        id = id,
        name = name,
        value = value,
        parentIds = parentIds
      )
    } else {
      val localConstructor: Constructor<UserCertification> = this.constructorRef ?:
          UserCertification::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that comes after the mask.
      localConstructor.newInstance(
        id,
        name,
        value,
        parentIds,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UserCertification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("parentIds")
    nullableListOfLongAdapter.toJson(writer, value_.parentIds)
    writer.endObject()
  }
}
