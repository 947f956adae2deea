/*
 * Converts WordChallengeQuestionSet to and from a JSON object with keys questionVOS, finished,
 * livesCount and defaultDropSpeed. It uses a list adapter, a boolean adapter and one int adapter
 * shared by both int fields. fromJson clears one bit of mask0 for each key it reads. When all four
 * keys are seen, the primary constructor is called directly; otherwise the reflective defaults
 * constructor cached in constructorRef fills the missing values. toJson writes the four keys in a
 * fixed order.
 */
package com.vallenix.android.business.cet.common.word.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WordChallengeQuestionSetJsonAdapter(moshi: Moshi) :
    JsonAdapter<WordChallengeQuestionSet>() {
  private val options: JsonReader.Options = JsonReader.Options.of("questionVOS", "finished",
      "livesCount", "defaultDropSpeed")

  /**
   * Built with Types.newParameterizedType so the element type WordQuestion is kept despite
   * erasure, and the decoded list may be null.
   */
  private val nullableMutableListOfWordQuestionAdapter: JsonAdapter<MutableList<WordQuestion>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, WordQuestion::class.java), emptySet(),
      "questionVOS")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "finished")

  /**
   * Shared by livesCount and defaultDropSpeed.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "livesCount")

  @Volatile
  private var constructorRef: Constructor<WordChallengeQuestionSet>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("WordChallengeQuestionSet").append(')') }

  override fun fromJson(reader: JsonReader): WordChallengeQuestionSet {
    var questionVOS: MutableList<WordQuestion>? = null
    var finished: Boolean? = false
    var livesCount: Int? = 0
    var defaultDropSpeed: Int? = 0
    // Bits 0 to 3 follow the key order in options, and a bit stays set while its key is unread.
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
          questionVOS = nullableMutableListOfWordQuestionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A null result jumps to the next key without clearing bit 1, so finished keeps its
          // default.
          finished = booleanAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          livesCount = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          defaultDropSpeed = intAdapter.fromJson(reader) ?: continue
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Example: if every key except finished is present, mask0 is 0xfffffff2, so this test fails
    // and the reflective path supplies the default for finished.
    return if (mask0 == 0xfffffff0.toInt()) {
      WordChallengeQuestionSet(
          questionVOS = questionVOS,
          finished = finished!!,
          livesCount = livesCount!!,
          defaultDropSpeed = defaultDropSpeed!!
      )
    } else {
      // The parameter types must match the defaults constructor exactly: the four property types,
      // then an int mask and the marker. A mismatch throws NoSuchMethodException on first use.
      val constructorRef = this.constructorRef
          ?: WordChallengeQuestionSet::class.java.getDeclaredConstructor(MutableList::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing null fills the marker parameter, and mask0 tells the constructor which
      // arguments to replace with defaults.
      constructorRef.newInstance(questionVOS, finished, livesCount, defaultDropSpeed, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, set: WordChallengeQuestionSet?) {
    if (set == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questionVOS")
    nullableMutableListOfWordQuestionAdapter.toJson(writer, set.questionVOS)
    writer.name("finished")
    booleanAdapter.toJson(writer, set.finished)
    writer.name("livesCount")
    intAdapter.toJson(writer, set.livesCount)
    writer.name("defaultDropSpeed")
    intAdapter.toJson(writer, set.defaultDropSpeed)
    writer.endObject()
  }
}
