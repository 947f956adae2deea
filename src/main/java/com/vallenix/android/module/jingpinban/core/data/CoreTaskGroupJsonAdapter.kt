/*
 * Converts CoreTaskGroup to and from a six-key JSON object, using Moshi adapters built once from
 * the supplied Moshi. While reading, a bitmask records which keys arrived. If all six arrived, the
 * primary constructor is called directly. Otherwise a cached mask-taking constructor is used, so
 * Kotlin defaults fill the missing properties.
 */
package com.vallenix.android.module.jingpinban.core.data

import com.vallenix.android.module.jingpinban.common.DayTask
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoreTaskGroupJsonAdapter(moshi: Moshi) : JsonAdapter<CoreTaskGroup>() {
  /**
   * Each name's index is both its case number in fromJson and the bit it clears in mask0, so
   * reordering names means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dailyTasks", "hasNextRange",
      "nextRangeType", "nextRangeTypeName", "rangeType", "rangeTypeName")

  private val nullableListOfDayTaskAdapter: JsonAdapter<List<DayTask>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DayTask::class.java), emptySet(),
      "dailyTasks")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasNextRange")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "nextRangeType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextRangeTypeName")

  /**
   * Looked up the first time an object arrives with keys missing, then reused; volatile so a value
   * stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<CoreTaskGroup>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"CoreTaskGroup"})"

  override fun fromJson(reader: JsonReader): CoreTaskGroup {
    var dailyTasks: List<DayTask>? = null
    var hasNextRange: Boolean = false
    var nextRangeType: Int = 0
    var nextRangeTypeName: String? = null
    var rangeType: Int = 0
    var rangeTypeName: String? = null
    // All bits start set and each key read clears its own bit, dailyTasks bit 0 through
    // rangeTypeName bit 5; a bit still set marks a property that takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dailyTasks = nullableListOfDayTaskAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A null result hits continue before the bit is cleared, so the property keeps its
          // default; the two int keys work the same way.
          hasNextRange = booleanAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          nextRangeType = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          nextRangeTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          rangeType = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          rangeTypeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown keys are consumed with their values so extra fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with bits 0 to 5 cleared. Example: only dailyTasks and rangeType give
    // 0xffffffee, so the reflective path runs and bits 1, 2, 3 and 5 select defaults.
    if (mask0 == 0xffffffc0.toInt()) {
      return CoreTaskGroup(
          dailyTasks = dailyTasks,
          hasNextRange = hasNextRange,
          nextRangeType = nextRangeType,
          nextRangeTypeName = nextRangeTypeName,
          rangeType = rangeType,
          rangeTypeName = rangeTypeName
      )
    } else {
      // Parameter types are the six properties in order, then the int mask, then the marker; a
      // mismatch with CoreTaskGroup makes getDeclaredConstructor throw.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CoreTaskGroup> = this.constructorRef ?: CoreTaskGroup::class.java.getDeclaredConstructor(List::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Absent properties still pass their placeholder values, but the constructor uses defaults
      // wherever the mask bit is set; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          dailyTasks,
          hasNextRange,
          nextRangeType,
          nextRangeTypeName,
          rangeType,
          rangeTypeName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CoreTaskGroup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are written in options order, with null values handed to the nullable adapters.
    writer.beginObject()
    writer.name("dailyTasks")
    nullableListOfDayTaskAdapter.toJson(writer, value.dailyTasks)
    writer.name("hasNextRange")
    booleanAdapter.toJson(writer, value.hasNextRange)
    writer.name("nextRangeType")
    intAdapter.toJson(writer, value.nextRangeType)
    writer.name("nextRangeTypeName")
    nullableStringAdapter.toJson(writer, value.nextRangeTypeName)
    writer.name("rangeType")
    intAdapter.toJson(writer, value.rangeType)
    writer.name("rangeTypeName")
    nullableStringAdapter.toJson(writer, value.rangeTypeName)
    writer.endObject()
  }
}
