/*
 * Converts Style2Info to and from a JSON object with eight keys: seven strings that may be null,
 * the integer btnType, and descList as an array of strings. fromJson reads the object in one pass.
 * It matches each key by its position in options and passes the value to one of three adapters,
 * all taken from the Moshi instance at construction. toJson writes all eight keys back in the same
 * order as options. A key missing from the input leaves its property null, or 0 for btnType.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.android.module.im.common.message.data.FbIMCustomData.Style2Info
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class FbIMCustomData_Style2InfoJsonAdapter(moshi: Moshi) : JsonAdapter<Style2Info>() {
  /**
   * selectName returns a key's index in this list, or -1 for any other key, so this order must
   * match the numbered branches in fromJson; for example "btnType" is index 6 and is read by
   * branch 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "btnText",
      "btnTextColor", "btnStartColor", "btnEndColor", "btnUrl", "btnType", "descList")

  /**
   * One string adapter serves all seven string keys; the "title" argument does not limit it to
   * that key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "btnType")

  /**
   * It is built from the List<String> type, so descList is read and written as a JSON array of
   * strings.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "descList")

  /**
   * Capacity 47 is the exact length of the label: 21 characters of prefix, 25 of type name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.Style2Info").append(')')
  }

  public override fun fromJson(reader: JsonReader): Style2Info {
    var title: String? = null
    var btnText: String? = null
    var btnTextColor: String? = null
    var btnStartColor: String? = null
    var btnEndColor: String? = null
    var btnUrl: String? = null
    var btnType: Int = 0
    var descList: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> btnText = nullableStringAdapter.fromJson(reader)
        2 -> btnTextColor = nullableStringAdapter.fromJson(reader)
        3 -> btnStartColor = nullableStringAdapter.fromJson(reader)
        4 -> btnEndColor = nullableStringAdapter.fromJson(reader)
        5 -> btnUrl = nullableStringAdapter.fromJson(reader)
        // If the int adapter yields null, the current value is kept, which is 0 unless btnType
        // came earlier; a repeated key overwrites, so {"btnType":1,"btnType":2} gives 2.
        6 -> btnType = intAdapter.fromJson(reader) ?: btnType
        7 -> descList = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes the unknown key and skipValue its whole value, nested objects
          // included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Style2Info(
        title = title,
        btnText = btnText,
        btnTextColor = btnTextColor,
        btnStartColor = btnStartColor,
        btnEndColor = btnEndColor,
        btnUrl = btnUrl,
        btnType = btnType,
        descList = descList
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Style2Info?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("btnText")
    nullableStringAdapter.toJson(writer, value_.btnText)
    writer.name("btnTextColor")
    nullableStringAdapter.toJson(writer, value_.btnTextColor)
    writer.name("btnStartColor")
    nullableStringAdapter.toJson(writer, value_.btnStartColor)
    writer.name("btnEndColor")
    nullableStringAdapter.toJson(writer, value_.btnEndColor)
    writer.name("btnUrl")
    nullableStringAdapter.toJson(writer, value_.btnUrl)
    writer.name("btnType")
    // btnType is a non-null Int, so it is always written as a number, 0 included.
    intAdapter.toJson(writer, value_.btnType)
    writer.name("descList")
    nullableListOfStringAdapter.toJson(writer, value_.descList)
    writer.endObject()
  }
}
