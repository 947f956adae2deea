/*
 * Converts CoreTaskItem to and from a seven-key JSON object with Moshi adapters created once per
 * instance. As keys are read, bits in a mask are cleared for the six properties that have
 * defaults. If all six arrived, the primary constructor is called. Otherwise a cached constructor
 * takes the mask and fills the gaps with Kotlin defaults. Writing emits every key in a fixed
 * order.
 */
package com.vallenix.android.module.jingpinban.core.data

import com.vallenix.android.module.jingpinban.common.Task
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoreTaskItemJsonAdapter(moshi: Moshi) : JsonAdapter<CoreTaskItem>() {
  /**
   * A name's index in this list is its case number in fromJson and, except for type, the bit it
   * clears in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "dayTime", "task",
      "rangeType", "rangeName", "nextRangeType", "nextRangeName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "dayTime")

  private val taskAdapter: JsonAdapter<Task> = moshi.adapter(Task::class.java, emptySet(), "task")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "rangeName")

  /**
   * Found the first time an object arrives with keys missing and kept for later calls; volatile so
   * other threads see the stored value.
   */
  @Volatile
  private var constructorRef: Constructor<CoreTaskItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"CoreTaskItem"})"

  override fun fromJson(reader: JsonReader): CoreTaskItem {
    var type: Int = 0
    var dayTime: Long = 0L
    var task: Task? = null
    var rangeType: Int = 0
    var rangeName: String? = null
    var nextRangeType: Int = 0
    var nextRangeName: String? = null
    // Bits 1 to 6 stand for dayTime through nextRangeName; type has no default, so its case clears
    // nothing and bit 0 stays set, leaving type at 0 if the key is absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = intAdapter.fromJson(reader) ?: continue
        1 -> {
          dayTime = longAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // A null task fails unless an earlier duplicate task key already set one, in which case
          // that earlier value is kept.
          task = taskAdapter.fromJson(reader) ?: if (task == null) {
            throw Util.unexpectedNull("task", "task", reader)
          } else continue
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          rangeType = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          rangeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          nextRangeType = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          nextRangeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff81 means bits 1 to 6 are cleared, which guarantees task is non-null for the cast.
    // Example: only type and task give 0xfffffffb, so the reflective path applies defaults to the
    // other five, including Task() when task is absent.
    if (mask0 == 0xffffff81.toInt()) {
      return CoreTaskItem(
          type = type,
          dayTime = dayTime,
          task = task as Task,
          rangeType = rangeType,
          rangeName = rangeName,
          nextRangeType = nextRangeType,
          nextRangeName = nextRangeName
      )
    } else {
      // Parameter types follow the seven properties in order, then the int mask and the marker,
      // and must match CoreTaskItem exactly.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CoreTaskItem> = this.constructorRef ?: CoreTaskItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Task::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker slot; slots whose mask bit is set get their default
      // values instead.
      return localConstructor.newInstance(
          type,
          dayTime,
          task,
          rangeType,
          rangeName,
          nextRangeType,
          nextRangeName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CoreTaskItem?) {
    // Null is rejected here; nullable call sites need the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every key in options order, with the string values going through the nullable
    // adapter.
    writer.beginObject()
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("dayTime")
    longAdapter.toJson(writer, value.dayTime)
    writer.name("task")
    taskAdapter.toJson(writer, value.task)
    writer.name("rangeType")
    intAdapter.toJson(writer, value.rangeType)
    writer.name("rangeName")
    nullableStringAdapter.toJson(writer, value.rangeName)
    writer.name("nextRangeType")
    intAdapter.toJson(writer, value.nextRangeType)
    writer.name("nextRangeName")
    nullableStringAdapter.toJson(writer, value.nextRangeName)
    writer.endObject()
  }
}
