/*
 * Converts UserPosition to and from a JSON object with the keys id and name, using long and string
 * adapters taken from Moshi. Reading matches keys by index, skips unknown ones and never fails on
 * missing fields. Writing emits both keys in order and rejects a null value.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as s88

class UserPositionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserPosition>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UserPosition").append(')') }

  override fun fromJson(reader: JsonReader): UserPosition {
    // A missing id or name keeps these starting values, so {"name":"x"} decodes with id 0.
    var id_: Long = 0
    var name_: String = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the adapter yields null, the current value is kept, and for a duplicated key the
        // later non-null value wins.
        0 -> id_ = longAdapter.fromJson(reader) ?: id_
        1 -> name_ = stringAdapter.fromJson(reader) ?: name_
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserPosition(
        id = id_,
        name = name_
    )
  }

  override fun toJson(writer: s88, value_: UserPosition?) {
    // Null input is rejected; callers needing null output must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
