/*
 * Converts Style3Info to and from a JSON object with thirteen keys. The keys are a title, three
 * description texts each paired with a text colour, a picture URL and a jump URL, button text,
 * colour and URL, and the integer btnType. Only btnType is an integer; every other key holds a
 * string or null. fromJson reads the keys in any order and skips unrecognized ones. It fills local
 * variables, then builds the object once at the end. toJson writes all thirteen keys in the order
 * of options.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.android.module.im.common.message.data.FbIMCustomData.Style3Info
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FbIMCustomData_Style3InfoJsonAdapter(moshi: Moshi) : JsonAdapter<Style3Info>() {
  /**
   * Indices 0 to 12 follow this order, and the branches in fromJson depend on it; for example
   * "picUrl" is index 7, so branch 7 assigns picUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "desc1", "descTextColor1",
      "desc2", "descTextColor2", "desc3", "descTextColor3", "picUrl", "picJumpUrl", "btnText",
      "btnTextColor", "btnUrl", "btnType")

  /**
   * One string adapter is shared by all twelve string keys, whatever name is passed here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * It is used only for btnType.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "btnType")

  /**
   * Capacity 47 equals the label length: 21 for the prefix, 25 for the type name, 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData.Style3Info").append(')')
  }

  public override fun fromJson(reader: JsonReader): Style3Info {
    var title: String? = null
    var desc1: String? = null
    var descTextColor1: String? = null
    var desc2: String? = null
    var descTextColor2: String? = null
    var desc3: String? = null
    var descTextColor3: String? = null
    var picUrl: String? = null
    var picJumpUrl: String? = null
    var btnText: String? = null
    var btnTextColor: String? = null
    var btnUrl: String? = null
    // The strings start as null and btnType as 0, and these are the values an input without those
    // keys ends up with.
    var btnType: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      // Each assignment overwrites, so when a key appears twice, the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> desc1 = nullableStringAdapter.fromJson(reader)
        2 -> descTextColor1 = nullableStringAdapter.fromJson(reader)
        3 -> desc2 = nullableStringAdapter.fromJson(reader)
        4 -> descTextColor2 = nullableStringAdapter.fromJson(reader)
        5 -> desc3 = nullableStringAdapter.fromJson(reader)
        6 -> descTextColor3 = nullableStringAdapter.fromJson(reader)
        7 -> picUrl = nullableStringAdapter.fromJson(reader)
        8 -> picJumpUrl = nullableStringAdapter.fromJson(reader)
        9 -> btnText = nullableStringAdapter.fromJson(reader)
        10 -> btnTextColor = nullableStringAdapter.fromJson(reader)
        11 -> btnUrl = nullableStringAdapter.fromJson(reader)
        // When the int adapter returns null, the current value is kept, which is 0 unless btnType
        // was already read.
        12 -> btnType = intAdapter.fromJson(reader) ?: btnType
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed to move past the key and its entire value before the next
          // hasNext check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are passed by name, so their order here need not follow options.
    return Style3Info(
        title = title,
        desc1 = desc1,
        descTextColor1 = descTextColor1,
        desc2 = desc2,
        descTextColor2 = descTextColor2,
        desc3 = desc3,
        descTextColor3 = descTextColor3,
        picUrl = picUrl,
        picJumpUrl = picJumpUrl,
        btnText = btnText,
        btnTextColor = btnTextColor,
        btnUrl = btnUrl,
        btnType = btnType
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Style3Info?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order, no matter which keys the input had or in what order.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("desc1")
    nullableStringAdapter.toJson(writer, value_.desc1)
    writer.name("descTextColor1")
    nullableStringAdapter.toJson(writer, value_.descTextColor1)
    writer.name("desc2")
    nullableStringAdapter.toJson(writer, value_.desc2)
    writer.name("descTextColor2")
    nullableStringAdapter.toJson(writer, value_.descTextColor2)
    writer.name("desc3")
    nullableStringAdapter.toJson(writer, value_.desc3)
    writer.name("descTextColor3")
    nullableStringAdapter.toJson(writer, value_.descTextColor3)
    writer.name("picUrl")
    nullableStringAdapter.toJson(writer, value_.picUrl)
    writer.name("picJumpUrl")
    nullableStringAdapter.toJson(writer, value_.picJumpUrl)
    writer.name("btnText")
    nullableStringAdapter.toJson(writer, value_.btnText)
    writer.name("btnTextColor")
    nullableStringAdapter.toJson(writer, value_.btnTextColor)
    writer.name("btnUrl")
    nullableStringAdapter.toJson(writer, value_.btnUrl)
    writer.name("btnType")
    // btnType is non-null, so it always appears in the output.
    intAdapter.toJson(writer, value_.btnType)
    writer.endObject()
  }
}
