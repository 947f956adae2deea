/*
 * Converts SimulationYearData to and from JSON objects with the keys id and name, passing each
 * value to an adapter obtained from the Moshi instance. fromJson records in a bitmask which keys
 * arrived. It then calls either the primary constructor or a cached reflective default-argument
 * constructor, so absent keys and the two transient flags take their declared defaults.
 */
package com.vallenix.android.business.cet.common.exercise.data.question

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SimulationYearDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SimulationYearData>() {
  /**
   * The index order here fixes the when branches: 0 is id and 1 is name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(), "name")

  @Volatile
  private var constructorRef: Constructor<SimulationYearData>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SimulationYearData").append(')') }

  public override fun fromJson(reader: JsonReader): SimulationYearData {
    var id: Long = 0L
    var name: String? = null
    // Each cleared bit marks a constructor parameter that was read; set bits take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val readId = longAdapter.fromJson(reader)
          if (readId != null) {
            id = readId
            // Bit 0 is cleared only for a non-null id; otherwise id stays 0 and the declared
            // default applies.
            mask0 = mask0 and 1.inv()
          }
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means bits 0 and 1 are both cleared. For example, if only id is present the mask is -2,
    // so the reflective path runs and name becomes the default empty string instead of the null
    // held in the local variable.
    if (mask0 == -4) {
      return SimulationYearData(
          id = id,
          name = name
      )
    }
    val localConstructor: Constructor<SimulationYearData> = this.constructorRef
        ?: SimulationYearData::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // Mask bits 2 and 3 stay set, so the constructor uses the flags' declared defaults rather than
    // the false arguments passed here.
    return localConstructor.newInstance(id, name, false, false, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: SimulationYearData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
