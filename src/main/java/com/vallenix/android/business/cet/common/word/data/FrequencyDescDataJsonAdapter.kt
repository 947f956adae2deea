/*
 * Converts FrequencyDescData to and from JSON with Moshi, using nested adapters taken from the
 * given Moshi instance. fromJson reads keys in any order into locals and clears one mask bit for
 * each key it sees. If all five keys were present it calls the primary constructor; otherwise it
 * calls the synthetic defaults constructor, found once by reflection and cached, so absent keys
 * keep the class defaults. toJson writes all five names in declaration order.
 */
package com.vallenix.android.business.cet.common.word.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FrequencyDescDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FrequencyDescData>() {
  /**
   * The index of each name here is the number selectName returns below, so this order must match
   * the when branches and the mask bit positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("desc", "type", "frequency",
      "highlightRanges", "highlightRange")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "desc")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "type")

  private val nullableListOfHighlightAdapter: JsonAdapter<List<Word.Highlight>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Word.Highlight::class.java),
      emptySet(), "highlightRanges")

  @Volatile
  private var constructorRef: Constructor<FrequencyDescData>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FrequencyDescData").append(')')
  }

  override fun fromJson(reader: JsonReader): FrequencyDescData {
    // All bits start set; bits 0 to 4 stand for desc, type, frequency, highlightRanges and
    // highlightRange, and each one is cleared when its key is read.
    var mask0 = -1
    var desc: String? = null
    var type: Int = 0
    var frequency: String? = null
    var highlightRanges: List<Word.Highlight>? = null
    var highlightRange: List<Word.Highlight>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          desc = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // If the int adapter yields null, continue skips clearing bit 1, so type is treated as
          // absent and gets its default.
          type = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          frequency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          highlightRanges = nullableListOfHighlightAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          highlightRange = nullableListOfHighlightAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // An unknown key is consumed together with its whole value, nested objects included, so
          // the reader stays aligned on the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value means exactly the low five bits were cleared, so every key appeared. For example,
    // a body without type leaves mask0 at 0xffffffe2 and takes the reflective path.
    return if (mask0 == 0xffffffe0.toInt()) {
      FrequencyDescData(
        desc = desc,
        type = type,
        frequency = frequency,
        highlightRanges = highlightRanges,
        highlightRange = highlightRange
      )
    } else {
      // The synthetic constructor takes the five values, then an int mask whose set bits select
      // declared defaults, then a marker parameter.
      val localConstructor = constructorRef ?:
          FrequencyDescData::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, String::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
      // Each parameter whose bit is still set gets the declared default instead of the local
      // placeholder. A key that was present with a JSON null still sets its field to null.
      localConstructor.newInstance(
          desc,
          type,
          frequency,
          highlightRanges,
          highlightRange,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FrequencyDescData?) {
    if (value_ == null) {
      // Null values are rejected here; wrapping this adapter with nullSafe() handles them before
      // this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("desc")
    nullableStringAdapter.toJson(writer, value_.desc)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("frequency")
    nullableStringAdapter.toJson(writer, value_.frequency)
    writer.name("highlightRanges")
    nullableListOfHighlightAdapter.toJson(writer, value_.highlightRanges)
    writer.name("highlightRange")
    nullableListOfHighlightAdapter.toJson(writer, value_.highlightRange)
    writer.endObject()
  }
}
