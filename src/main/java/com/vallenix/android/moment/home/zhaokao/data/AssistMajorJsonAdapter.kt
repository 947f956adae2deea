/*
 * Converts AssistMajor to and from JSON with Moshi. fromJson first collects each member into a
 * local variable, plus a flag that records whether the key was present, then copies only the
 * present ones onto a freshly built AssistMajor. Keys that are absent therefore keep the class
 * defaults. toJson writes the keys in the same order as options.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssistMajorJsonAdapter(moshi: Moshi) : JsonAdapter<AssistMajor>() {

  /**
   * selectName returns the position in this list, so the when branches in fromJson must use the
   * same order: 0 is categoryCode and 6 is majorName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryCode", "categoryName",
      "disciplineCode", "disciplineName", "majorCode", "majorLevel", "majorName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "categoryCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "majorLevel")

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("AssistMajor").append(')')
  }

  override fun fromJson(reader: JsonReader): AssistMajor {
    var categoryCode: String? = null
    // The Set flags tell an absent key from one sent as null. {"majorCode":null} sets majorCode to
    // null, while leaving the key out keeps the default.
    var categoryCodeSet: Boolean = false
    var categoryName: String? = null
    var categoryNameSet: Boolean = false
    var disciplineCode: String? = null
    var disciplineCodeSet: Boolean = false
    var disciplineName: String? = null
    var disciplineNameSet: Boolean = false
    var majorCode: String? = null
    var majorCodeSet: Boolean = false
    // majorLevel needs no flag, because its adapter never hands back null to store, so null here
    // means the key was never read.
    var majorLevel: Int? = null
    var majorName: String? = null
    var majorNameSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categoryCode = nullableStringAdapter.fromJson(reader)
          categoryCodeSet = true
        }
        1 -> {
          categoryName = nullableStringAdapter.fromJson(reader)
          categoryNameSet = true
        }
        2 -> {
          disciplineCode = nullableStringAdapter.fromJson(reader)
          disciplineCodeSet = true
        }
        3 -> {
          disciplineName = nullableStringAdapter.fromJson(reader)
          disciplineNameSet = true
        }
        4 -> {
          majorCode = nullableStringAdapter.fromJson(reader)
          majorCodeSet = true
        }
        5 -> {
          // A null value keeps an earlier one; it only fails when none was read yet.
          majorLevel = intAdapter.fromJson(reader) ?: majorLevel
              ?: throw Util.unexpectedNull("majorLevel", "majorLevel", reader)
        }
        6 -> {
          majorName = nullableStringAdapter.fromJson(reader)
          majorNameSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Assignment is deferred until the whole object is read, so a key that appears twice ends with
    // its last value.
    return AssistMajor().apply {
      if (categoryCodeSet) this.categoryCode = categoryCode
      if (categoryNameSet) this.categoryName = categoryName
      if (disciplineCodeSet) this.disciplineCode = disciplineCode
      if (disciplineNameSet) this.disciplineName = disciplineName
      if (majorCodeSet) this.majorCode = majorCode
      // With no majorLevel key the constructor's default of 0 remains; {"majorLevel":3} gives 3.
      this.majorLevel = majorLevel ?: this.majorLevel
      if (majorNameSet) this.majorName = majorName
    }
  }

  override fun toJson(writer: JsonWriter, value_: AssistMajor?) {
    // Nulls are rejected; nullSafe() is the way to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryCode")
    nullableStringAdapter.toJson(writer, value_.categoryCode)
    writer.name("categoryName")
    nullableStringAdapter.toJson(writer, value_.categoryName)
    writer.name("disciplineCode")
    nullableStringAdapter.toJson(writer, value_.disciplineCode)
    writer.name("disciplineName")
    nullableStringAdapter.toJson(writer, value_.disciplineName)
    writer.name("majorCode")
    nullableStringAdapter.toJson(writer, value_.majorCode)
    writer.name("majorLevel")
    // The Int is boxed through the shared adapter, which was looked up once in the constructor.
    intAdapter.toJson(writer, value_.majorLevel)
    writer.name("majorName")
    nullableStringAdapter.toJson(writer, value_.majorName)
    writer.endObject()
  }
}
