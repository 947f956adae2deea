/*
 * Converts BasicInfo objects to and from JSON objects with Moshi, handing each field to a
 * type-specific adapter obtained from the Moshi instance at construction. fromJson matches key
 * names against a fixed options table by index. It starts the numeric and string fields at zero or
 * empty and leaves basicType and basicNameType null until they are read. toJson writes all
 * thirteen keys in a fixed order, so a round trip always produces every key even when the input
 * omitted some.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class BasicInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BasicInfo>() {

  /**
   * The order of these names fixes the indexes that selectName returns in fromJson, so reordering
   * or inserting a name requires renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "time",
      "submitTime",
      "startTime",
      "endTime",
      "difficulty",
      "paperId",
      "basicType",
      "basicNameType",
      "fullmark",
      "score",
      "correctCount",
      "questionCount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Adapters are shared by every field of the same type: longAdapter serves all five Long fields,
   * doubleAdapter all three Double fields and intAdapter both Int fields. The last argument only
   * labels the property in error messages.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "time")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "difficulty")

  private val countScoreTypeAdapter: JsonAdapter<CountScoreType> =
      moshi.adapter(CountScoreType::class.java, emptySet(), "basicType")

  private val basicNameTypeAdapter: JsonAdapter<BasicInfo.BasicNameType> =
      moshi.adapter(BasicInfo.BasicNameType::class.java, emptySet(), "basicNameType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "correctCount")

  /**
   * The capacity 31 is exactly the length of the resulting text GeneratedJsonAdapter(BasicInfo).
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BasicInfo").append(')') }

  override fun fromJson(reader: JsonReader): BasicInfo {
    var name = ""
    var time = 0L
    var submitTime = 0L
    var startTime = 0L
    var endTime = 0L
    var difficulty = 0.0
    var paperId = 0L
    var basicType: CountScoreType? = null
    var basicNameType: BasicInfo.BasicNameType? = null
    var fullmark = 0.0
    var score = 0.0
    var correctCount = 0
    var questionCount = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a plain field reaches continue, which skips the assignment and keeps the
        // default or an earlier value; for example {"score":null} yields a score of 0.0 rather
        // than an error.
        0 -> name = stringAdapter.fromJson(reader) ?: continue
        1 -> time = longAdapter.fromJson(reader) ?: continue
        2 -> submitTime = longAdapter.fromJson(reader) ?: continue
        3 -> startTime = longAdapter.fromJson(reader) ?: continue
        4 -> endTime = longAdapter.fromJson(reader) ?: continue
        5 -> difficulty = doubleAdapter.fromJson(reader) ?: continue
        6 -> paperId = longAdapter.fromJson(reader) ?: continue
        // Unlike the plain fields, a null here keeps an earlier non-null value when the key
        // appeared before and otherwise throws at once; for example {"basicType":null} alone fails
        // at this point rather than at construction.
        7 -> basicType = countScoreTypeAdapter.fromJson(reader) ?: basicType ?: throw unexpectedNull("basicType",
            "basicType", reader)
        8 -> basicNameType = basicNameTypeAdapter.fromJson(reader) ?: basicNameType ?:
            throw unexpectedNull("basicNameType", "basicNameType", reader)
        9 -> fullmark = doubleAdapter.fromJson(reader) ?: continue
        10 -> score = doubleAdapter.fromJson(reader) ?: continue
        11 -> correctCount = intAdapter.fromJson(reader) ?: continue
        12 -> questionCount = intAdapter.fromJson(reader) ?: continue
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only an absent basicType or basicNameType throws missingProperty; every other missing key
    // quietly keeps its starting value.
    return BasicInfo(
        name = name,
        time = time,
        submitTime = submitTime,
        startTime = startTime,
        endTime = endTime,
        difficulty = difficulty,
        paperId = paperId,
        basicType = basicType ?: throw missingProperty("basicType", "basicType", reader),
        basicNameType = basicNameType ?: throw missingProperty("basicNameType", "basicNameType",
            reader),
        fullmark = fullmark,
        score = score,
        correctCount = correctCount,
        questionCount = questionCount
    )
  }

  /**
   * Each key is written even when its value equals the fromJson default, so output always carries
   * all thirteen keys in the order of the options table.
   */
  override fun toJson(writer: JsonWriter, value_: BasicInfo?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("time")
    longAdapter.toJson(writer, value_.time)
    writer.name("submitTime")
    longAdapter.toJson(writer, value_.submitTime)
    writer.name("startTime")
    longAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    longAdapter.toJson(writer, value_.endTime)
    writer.name("difficulty")
    doubleAdapter.toJson(writer, value_.difficulty)
    writer.name("paperId")
    longAdapter.toJson(writer, value_.paperId)
    writer.name("basicType")
    countScoreTypeAdapter.toJson(writer, value_.basicType)
    writer.name("basicNameType")
    basicNameTypeAdapter.toJson(writer, value_.basicNameType)
    writer.name("fullmark")
    doubleAdapter.toJson(writer, value_.fullmark)
    writer.name("score")
    doubleAdapter.toJson(writer, value_.score)
    writer.name("correctCount")
    intAdapter.toJson(writer, value_.correctCount)
    writer.name("questionCount")
    intAdapter.toJson(writer, value_.questionCount)
    writer.endObject()
  }
}
