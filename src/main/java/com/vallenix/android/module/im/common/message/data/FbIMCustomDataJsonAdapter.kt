/*
 * Converts the top-level custom message payload FbIMCustomData to and from a JSON object with six
 * names. fromJson reads the type and the flag directly and delegates the nested calledMember and
 * broadcastData objects to the adapters Moshi supplies for those types. It passes every local to
 * the constructor by name, so a name absent from the JSON yields 0, false or null rather than any
 * default declared on the class. toJson writes all six names back in the order of options.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.json.JsonString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomDataJsonAdapter(moshi: Moshi) : JsonAdapter<FbIMCustomData>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("type", "data", "compatibleMsg", "needPullData", "calledMember",
      "broadcastData")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  /**
   * Requested with the JsonString qualifier, so Moshi returns the adapter registered for that
   * annotation on String rather than the plain string adapter; data is read and written only
   * through it.
   */
  private val nullableStringAtJsonStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, setOf(JsonString()), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "compatibleMsg")

  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.java, emptySet(), "needPullData")

  private val nullableCallMemberAdapter: JsonAdapter<FbIMCustomData.CallMember?> =
    moshi.adapter(FbIMCustomData.CallMember::class.java, emptySet(), "calledMember")

  private val nullableSystemTipAdapter: JsonAdapter<FbIMCustomData.SystemTip?> =
    moshi.adapter(FbIMCustomData.SystemTip::class.java, emptySet(), "broadcastData")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FbIMCustomData").append(')')
  }

  override fun fromJson(reader: JsonReader): FbIMCustomData {
    var type: Int = 0
    var data: String? = null
    var compatibleMsg: String? = null
    var needPullData: Boolean = false
    var calledMember: FbIMCustomData.CallMember? = null
    var broadcastData: FbIMCustomData.SystemTip? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName returns the name's position in options, so index 0 is "type"; a null result
        // keeps 0.
        0 -> type = intAdapter.fromJson(reader) ?: continue
        1 -> data = nullableStringAtJsonStringAdapter.fromJson(reader)
        2 -> compatibleMsg = nullableStringAdapter.fromJson(reader)
        // As with type, a null result leaves needPullData false instead of failing.
        3 -> needPullData = booleanAdapter.fromJson(reader) ?: continue
        4 -> calledMember = nullableCallMemberAdapter.fromJson(reader)
        5 -> broadcastData = nullableSystemTipAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FbIMCustomData(
        type = type,
        data = data,
        compatibleMsg = compatibleMsg,
        needPullData = needPullData,
        calledMember = calledMember,
        broadcastData = broadcastData,
    )
  }

  override fun toJson(writer: JsonWriter, value_: FbIMCustomData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("data")
    nullableStringAtJsonStringAdapter.toJson(writer, value_.data)
    writer.name("compatibleMsg")
    nullableStringAdapter.toJson(writer, value_.compatibleMsg)
    writer.name("needPullData")
    booleanAdapter.toJson(writer, value_.needPullData)
    writer.name("calledMember")
    nullableCallMemberAdapter.toJson(writer, value_.calledMember)
    writer.name("broadcastData")
    nullableSystemTipAdapter.toJson(writer, value_.broadcastData)
    writer.endObject()
  }
}
