/*
 * Reads and writes CircleBlankAccessory as a JSON object with Moshi, passing each field to an
 * adapter fetched once from the Moshi instance at construction. Reading walks the object's keys,
 * matching each by its index in options, and skips unknown keys. Each field is stored together
 * with a flag saying whether its key appeared. A fresh accessory is then built, and only fields
 * whose key was present are assigned, so absent keys keep the class defaults, including the type
 * code. Writing emits all five keys every time, with null fields handed to the nested adapters as
 * null.
 */
package com.vallenix.android.business.question.data.accessory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.unexpectedNull

class CircleBlankAccessoryJsonAdapter(moshi: Moshi) : JsonAdapter<CircleBlankAccessory>() {
  /**
   * The positions in this list are the numbers matched in fromJson, from 0 for blankElements to 4
   * for type, so reordering it means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("blankElements", "choiceDesc",
      "circleDesc", "circleNames", "type")

  private val nullableListOfBlankSpecAdapter: JsonAdapter<List<BlankSpec>?> =
      moshi.adapter(newParameterizedType(List::class.java, BlankSpec::class.java), emptySet(),
      "blankSpecs")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "choiceDesc")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(newParameterizedType(List::class.java, String::class.java), emptySet(),
      "circleDesc")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(newParameterizedType(List::class.java, String::class.java), emptySet(),
      "circleNames")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CircleBlankAccessory").append(')') }

  override fun fromJson(reader: JsonReader): CircleBlankAccessory {
    reader.beginObject()
    var blankSpecs: List<BlankSpec>? = null
    var choiceDesc: String? = null
    var circleDesc: List<String?>? = null
    var circleNames: List<String>? = null
    var type: Int? = null
    // These flags tell a key present with a null value apart from a missing key: a present null
    // overwrites the default, while a missing key leaves it untouched.
    var blankSpecsSet = false
    var choiceDescSet = false
    var circleDescSet = false
    var circleNamesSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            blankSpecs = nullableListOfBlankSpecAdapter.fromJson(reader)
            blankSpecsSet = true
        }
        1 -> {
            choiceDesc = nullableStringAdapter.fromJson(reader)
            choiceDescSet = true
        }
        2 -> {
            circleDesc = nullableListOfNullableStringAdapter.fromJson(reader)
            circleDescSet = true
        }
        3 -> {
            circleNames = nullableListOfStringAdapter.fromJson(reader)
            circleNamesSet = true
        }
        // If the type adapter yields null, the type read earlier in this same object is kept, and
        // if there is none the read fails with unexpectedNull.
        4 -> type = intAdapter.fromJson(reader) ?: type ?: throw unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = CircleBlankAccessory()
    if (blankSpecsSet) result.blankSpecs = blankSpecs
    if (choiceDescSet) result.choiceDesc = choiceDesc
    if (circleDescSet) result.circleDesc = circleDesc
    if (circleNamesSet) result.circleNames = circleNames
    // With no type key in the input, the code set by the accessory's init block, 117, remains.
    result.type = type ?: result.type
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CircleBlankAccessory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("blankElements")
    nullableListOfBlankSpecAdapter.toJson(writer, value_.blankSpecs)
    writer.name("choiceDesc")
    nullableStringAdapter.toJson(writer, value_.choiceDesc)
    writer.name("circleDesc")
    nullableListOfNullableStringAdapter.toJson(writer, value_.circleDesc)
    writer.name("circleNames")
    nullableListOfStringAdapter.toJson(writer, value_.circleNames)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
