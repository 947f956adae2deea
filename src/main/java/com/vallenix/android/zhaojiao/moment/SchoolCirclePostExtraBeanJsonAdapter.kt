/*
 * Converts SchoolCirclePostExtraBean to and from JSON with Moshi. fromJson collects both fields,
 * skips unknown keys, and then calls the constructor. Because there is no presence mask, keys that
 * are missing or null are not errors.
 */
package com.vallenix.android.zhaojiao.moment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SchoolCirclePostExtraBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SchoolCirclePostExtraBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("inputChannel", "intoUniversity")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "inputChannel")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "intoUniversity")

  override fun fromJson(reader: JsonReader): SchoolCirclePostExtraBean {
    // These starting values are what the bean receives when a key is absent or null, for example
    // {} gives inputChannel 0 and intoUniversity false.
    var inputChannel = 0
    var intoUniversity = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The adapters are built for boxed types, so a JSON null comes back as null and the
        // continue keeps the starting value.
        0 -> inputChannel = intAdapter.fromJson(reader) ?: continue
        1 -> intoUniversity = booleanAdapter.fromJson(reader) ?: continue
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SchoolCirclePostExtraBean(inputChannel = inputChannel, intoUniversity = intoUniversity)
  }

  override fun toJson(writer: JsonWriter, value: SchoolCirclePostExtraBean?) {
    if (value == null) {
      // Writing null is refused here; callers that need nulls wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inputChannel")
    intAdapter.toJson(writer, value.inputChannel)
    writer.name("intoUniversity")
    booleanAdapter.toJson(writer, value.intoUniversity)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SchoolCirclePostExtraBean").append(')') }
}
