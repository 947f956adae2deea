/*
 * Converts ExchangeHomeData to and from JSON with Moshi. fromJson reads known fields into locals
 * and clears one bit of mask0 for each property it finds. If all six were present, it calls the
 * constructor directly. Otherwise it calls Kotlin's default-argument constructor through
 * reflection, passing the mask so that absent properties keep their declared defaults. toJson
 * always writes all six names in a fixed order, and the nullable adapters write null values.
 */
package com.vallenix.android.yingyu.found.exchange

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.internal.Util as JsonUtil

internal class ExchangeHomeDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExchangeHomeData>() {
  @Volatile
  private var constructorRef: Constructor<ExchangeHomeData>? = null

  /**
   * The order of these names sets the indices that selectName returns, which match the when
   * branches 0 to 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "unit", "leftCount",
      "pic", "point", "rules")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "leftCount")

  private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
      moshi.adapter<MutableList<String>?>(JsonTypes.newParameterizedType(MutableList::class.java,
      String::class.java), emptySet(), "rules")

  override fun toString(): String = "GeneratedJsonAdapter(" + "ExchangeHomeData" + ")"

  override fun fromJson(reader: JsonReader): ExchangeHomeData {
    var leftCount: Int = 0
    reader.beginObject()
    var point: Int = 0
    // Each cleared bit marks a property that was read; set bits take the constructor's default
    var mask0 = -1
    var title: String? = null
    var unit: String? = null
    var pic: String? = null
    var rules: MutableList<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        // The bit is cleared only inside let, so it changes only when the adapter returns a value.
        2 -> intAdapter.fromJson(reader)?.let {
          mask0 = mask0 and 4.inv()
          leftCount = it
        }
        3 -> {
          pic = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> intAdapter.fromJson(reader)?.let {
          mask0 = mask0 and 0x10.inv()
          point = it
        }
        5 -> {
          rules = nullableMutableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // -64 is -1 with its low six bits cleared, which means every property appeared. For example,
    // if only rules is missing, bit 0x20 stays set, mask0 is -32, and the reflective path runs.
    if (mask0 == -64) {
      return ExchangeHomeData(
          title = title,
          unit = unit,
          leftCount = leftCount,
          pic = pic,
          point = point,
          rules = rules
      )
    }
    // The parameter list is the six property types, then an int mask, then the marker type.
    // Keeping the result in constructorRef means the lookup happens once per adapter in the normal
    // case.
    val localConstructor: Constructor<ExchangeHomeData> = this.constructorRef
        ?: ExchangeHomeData::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, MutableList::class.java, Int::class.javaPrimitiveType,
            JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter. Each set bit in mask0 makes the constructor
    // use that argument's default, so a missing title gets its declared default instead of the
    // local null.
    return localConstructor.newInstance(title, unit, leftCount, pic, point, rules, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ExchangeHomeData?) {
    // Null input is rejected here; callers that need null output wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value.unit)
    writer.name("leftCount")
    intAdapter.toJson(writer, value.leftCount)
    writer.name("pic")
    nullableStringAdapter.toJson(writer, value.pic)
    writer.name("point")
    intAdapter.toJson(writer, value.point)
    writer.name("rules")
    nullableMutableListOfStringAdapter.toJson(writer, value.rules)
    writer.endObject()
  }
}
