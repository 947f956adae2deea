/*
 * Reads and writes SimulationYearWrapper as a JSON object with a single labelVOS key. The list is
 * handed to a Moshi list adapter, which decodes each element through SimulationYearData's adapter.
 * fromJson tracks in a bitmask whether the key appeared. If it did, the primary constructor is
 * called directly; otherwise a reflective default-argument constructor is looked up once, cached
 * and given the mask.
 */
package com.vallenix.android.business.cet.common.exercise.data.question

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SimulationYearWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SimulationYearWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("labelVOS")

  /**
   * This adapter is requested for MutableList<SimulationYearData>, while the property is typed as
   * List.
   */
  private val nullableMutableListOfSimulationYearDataAdapter:
      JsonAdapter<List<SimulationYearData>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, SimulationYearData::class.java),
          setOf(), "labelVOS")

  @Volatile
  private var constructorRef: Constructor<SimulationYearWrapper>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SimulationYearWrapper").append(')') }

  public override fun fromJson(reader: JsonReader): SimulationYearWrapper {
    var labelVOS: List<SimulationYearData>? = null
    // A cleared bit marks a constructor parameter that was read; set bits take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          labelVOS = nullableMutableListOfSimulationYearDataAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means bit 0 was cleared, so labelVOS was present, even as an explicit null. If the key
    // was absent, the mask stays -1 and the constructor supplies the default null.
    if (mask0 == -2) {
      return SimulationYearWrapper(
          labelVOS = labelVOS
      )
    }
    val localConstructor: Constructor<SimulationYearWrapper> = this.constructorRef
        ?: SimulationYearWrapper::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    return localConstructor.newInstance(labelVOS, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value: SimulationYearWrapper?) {
    // Null values are rejected, so writing a null wrapper requires the nullSafe() form of this
    // adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("labelVOS")
    nullableMutableListOfSimulationYearDataAdapter.toJson(writer, value.labelVOS)
    writer.endObject()
  }
}
