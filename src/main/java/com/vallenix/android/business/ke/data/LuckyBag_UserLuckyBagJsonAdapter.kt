/*
 * Converts LuckyBag.UserLuckyBag to and from JSON with Moshi. fromJson matches field names in any
 * order, hands each value to a per-type adapter taken from the Moshi instance at construction, and
 * records in a bit mask which defaulted properties appeared. When all eight appeared it calls the
 * primary constructor directly; otherwise it calls the Kotlin default-arguments constructor by
 * reflection and caches that constructor in constructorRef. toJson writes all nine properties in a
 * fixed order. tips has no default, so reading fails when it is missing on either path.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LuckyBag_UserLuckyBagJsonAdapter(moshi: Moshi) : JsonAdapter<LuckyBag.UserLuckyBag>() {
  /**
   * The position of each name here is what selectName returns, and the when branches in fromJson
   * depend on it, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("episodeId",
      "assistantAdded", "assistantUsedAdded", "seq", "limit", "timeThresholdMills", "usedTimeMills",
      "accumulatedPoints", "tips")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "episodeId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "assistantAdded")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "seq")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tips")

  @Volatile
  private var constructorRef: Constructor<LuckyBag.UserLuckyBag>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LuckyBag.UserLuckyBag").append(')') }

  override fun fromJson(reader: JsonReader): LuckyBag.UserLuckyBag {
    var episodeId: Long = 0L
    var assistantAdded: Boolean = false
    var assistantUsedAdded: Boolean = false
    var seq: Int = 0
    var limit: Int = 0
    var timeThresholdMills: Long = 0L
    var usedTimeMills: Long = 0L
    var accumulatedPoints: Int = 0
    // Kept nullable so that a missing tips key can be detected after the loop.
    var tips: List<String>? = null
    // Each cleared bit marks a defaulted property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null result skips the assignment and leaves the bit set, so the property counts as
          // absent. A repeated name overwrites the earlier value.
          episodeId = longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          assistantAdded = booleanAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          assistantUsedAdded = booleanAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          seq = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          limit = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          timeThresholdMills = longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          usedTimeMills = longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          accumulatedPoints = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          // A JSON null throws if no tips value has been read yet; after an earlier tips key it is
          // ignored and the earlier list is kept.
          tips = listOfStringAdapter.fromJson(reader)
              ?: if (tips == null) throw Util.unexpectedNull("tips", "tips", reader) else continue
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all eight defaulted bits from -1 leaves 0xffffff00, so every such property was
    // present. Example: JSON with only episodeId and tips leaves 0xfffffffe and takes the
    // reflective path.
    if (mask0 == 0xffffff00.toInt()) {
        return LuckyBag.UserLuckyBag(
        episodeId = episodeId,
        assistantAdded = assistantAdded,
        assistantUsedAdded = assistantUsedAdded,
        seq = seq,
        limit = limit,
        timeThresholdMills = timeThresholdMills,
        usedTimeMills = usedTimeMills,
        accumulatedPoints = accumulatedPoints,
        tips = tips ?: throw Util.missingProperty("tips", "tips", reader)
      )
    } else {
      // Parameter order is the nine properties, then the mask (a set bit makes Kotlin use the
      // declared default), then a marker argument that is passed as null.
      val localConstructor: Constructor<LuckyBag.UserLuckyBag> = this.constructorRef ?:
          LuckyBag.UserLuckyBag::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          episodeId,
          assistantAdded,
          assistantUsedAdded,
          seq,
          limit,
          timeThresholdMills,
          usedTimeMills,
          accumulatedPoints,
          tips ?: throw Util.missingProperty("tips", "tips", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LuckyBag.UserLuckyBag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including those equal to their defaults, so output always has all
    // nine names.
    writer.beginObject()
    writer.name("episodeId")
    longAdapter.toJson(writer, value_.episodeId)
    writer.name("assistantAdded")
    booleanAdapter.toJson(writer, value_.assistantAdded)
    writer.name("assistantUsedAdded")
    booleanAdapter.toJson(writer, value_.assistantUsedAdded)
    writer.name("seq")
    intAdapter.toJson(writer, value_.seq)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("timeThresholdMills")
    longAdapter.toJson(writer, value_.timeThresholdMills)
    writer.name("usedTimeMills")
    longAdapter.toJson(writer, value_.usedTimeMills)
    writer.name("accumulatedPoints")
    intAdapter.toJson(writer, value_.accumulatedPoints)
    writer.name("tips")
    listOfStringAdapter.toJson(writer, value_.tips)
    writer.endObject()
  }
}
