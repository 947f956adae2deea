/*
 * Converts SmartQuestionWrapper to and from JSON with Moshi. fromJson reads up to four known keys
 * in any order and clears one mask bit for each key found. If all four keys are present it calls
 * the primary constructor; otherwise it calls the reflectively found, cached defaults constructor,
 * so missing keys keep the class defaults. toJson writes all four names in declaration order.
 */
package com.vallenix.android.business.cet.common.word.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SmartQuestionWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SmartQuestionWrapper>() {
  /**
   * Index order here fixes the when branch numbers and the bit each field clears in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("finished", "livesCount",
      "defaultDropSpeed", "questionVOS")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "finished")

  /**
   * This one instance serves both livesCount and defaultDropSpeed, although it was requested under
   * the livesCount name.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "livesCount")

  private val nullableMutableListOfWordQuestionAdapter: JsonAdapter<MutableList<WordQuestion>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, WordQuestion::class.java),
      emptySet(), "questionVOS")

  @Volatile
  private var constructorRef: Constructor<SmartQuestionWrapper>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SmartQuestionWrapper").append(')')
  }

  override fun fromJson(reader: JsonReader): SmartQuestionWrapper {
    // Bits 0 to 3 track finished, livesCount, defaultDropSpeed and questionVOS; each bit is
    // cleared once its key is read.
    var mask0 = -1
    var finished: Boolean = false
    var livesCount: Int = 0
    var defaultDropSpeed: Int = 0
    var questionVOS: MutableList<WordQuestion>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null from a primitive adapter skips the bit update, so the field is treated as
          // absent and falls back to its default.
          finished = booleanAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          livesCount = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          defaultDropSpeed = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          questionVOS = nullableMutableListOfWordQuestionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits were cleared. A body holding only questionVOS leaves
    // mask0 at 0xfffffff7, so the defaults constructor supplies false, 0 and 0.
    return if (mask0 == 0xfffffff0.toInt()) {
      SmartQuestionWrapper(
        finished = finished,
        livesCount = livesCount,
        defaultDropSpeed = defaultDropSpeed,
        questionVOS = questionVOS
      )
    } else {
      // The signature uses List rather than MutableList because both erase to java.util.List on
      // the JVM.
      val localConstructor = constructorRef ?:
          SmartQuestionWrapper::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
      // mask0 tells the constructor which parameters take their declared defaults; the trailing
      // null fills the marker slot.
      localConstructor.newInstance(
          finished,
          livesCount,
          defaultDropSpeed,
          questionVOS,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SmartQuestionWrapper?) {
    // Nullable values must go through nullSafe(), which handles null before calling this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("finished")
    booleanAdapter.toJson(writer, value_.finished)
    writer.name("livesCount")
    intAdapter.toJson(writer, value_.livesCount)
    writer.name("defaultDropSpeed")
    intAdapter.toJson(writer, value_.defaultDropSpeed)
    writer.name("questionVOS")
    nullableMutableListOfWordQuestionAdapter.toJson(writer, value_.questionVOS)
    writer.endObject()
  }
}
