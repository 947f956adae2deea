/*
 * Converts WordAuxData to and from JSON objects with keys name and type, passing each value to a
 * Moshi adapter obtained once in the constructor. While reading, it records in a bit mask which
 * keys were seen. If both keys were seen, it calls the primary constructor directly. Otherwise it
 * calls a defaults-aware constructor through reflection, which is looked up once and kept in
 * constructorRef.
 */
package com.vallenix.android.business.cet.common.word.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WordAuxDataJsonAdapter(moshi: Moshi) : JsonAdapter<WordAuxData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<WordAuxData>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("WordAuxData").append(')') }

  override fun fromJson(reader: JsonReader): WordAuxData {
    var name: String? = null
    var type: Int? = 0
    // Bit 0 tracks name and bit 1 tracks type, and each bit stays set until its key is read, so a
    // set bit marks a value that must come from the declared default.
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
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // If the adapter returns null, the mask is not updated, so the key counts as absent.
          type = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: if only name is present, mask0 becomes -1 and 0xfffffffe = 0xfffffffe, which is not
    // 0xfffffffc, so the else branch runs.
    return if (mask0 == 0xfffffffc.toInt()) {
      WordAuxData(
          name = name,
          type = type!!
      )
    } else {
      // The constructor is looked up once and then reused, and the two extra arguments carry mask0
      // and a null marker.
      val constructorRef = this.constructorRef
          ?: WordAuxData::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      constructorRef.newInstance(name, type, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, data: WordAuxData?) {
    if (data == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, data.name)
    writer.name("type")
    intAdapter.toJson(writer, data.type)
    writer.endObject()
  }
}
