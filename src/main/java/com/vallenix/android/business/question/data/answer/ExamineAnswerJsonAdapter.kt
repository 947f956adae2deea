/*
 * Moshi adapter for ExamineAnswer. It reads the deduct, examines and type keys into locals and
 * then copies them onto a new ExamineAnswer, so absent keys keep the class defaults. Unknown keys
 * are skipped. Writing always emits all three keys in the same order.
 */
package com.vallenix.android.business.question.data.answer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ExamineAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<ExamineAnswer>() {
  /**
   * The order here fixes the indexes that selectName returns: 0 is deduct, 1 is examines, 2 is
   * type, and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deduct", "examines", "type")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "deduct")

  private val nullableMutableListOfExaminePointAdapter: JsonAdapter<MutableList<ExaminePoint>?> =
      moshi.adapter(JsonTypes.newParameterizedType(MutableList::class.java, ExaminePoint::class.java), emptySet(), "examines")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "type")

  /**
   * Capacity 35 is the exact length of the finished string.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ExamineAnswer").append(')') 
    }

  override fun fromJson(reader: JsonReader): ExamineAnswer {
    var deduct_: Float? = null
    var examines_Set: Boolean = false
    var examines_: MutableList<ExaminePoint>? = null
    var type_: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            val deductFromJson = floatAdapter.fromJson(reader)
            deduct_ = when {
              // A JSON null for deduct throws unless an earlier deduct key already set a value,
              // which is then kept.
              deductFromJson == null -> deduct_ ?: throw Util.unexpectedNull("deduct", "deduct", reader)
              else -> deductFromJson
            }
          }
        1 -> {
            examines_ = nullableMutableListOfExaminePointAdapter.fromJson(reader)
            // The flag records that the key appeared, so an explicit null still overwrites the
            // field rather than being treated as absent.
            examines_Set = true
          }
        2 -> {
            val type_FromJson = intAdapter.fromJson(reader)
            type_ = when {
              type_FromJson == null -> type_ ?: throw Util.unexpectedNull("type", "type", reader)
              else -> type_FromJson
            }
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Example: {"deduct":2.5} gives deduct 2.5, examines null, and type 226 (EXAMINE_TYPE) from
    // the constructor.
    return ExamineAnswer().apply {
      this.deduct = deduct_ ?: this.deduct
      if (examines_Set) {
        this.examines = examines_
      }
      this.type = type_ ?: this.type
    }
  }

  override fun toJson(writer: JsonWriter, value: ExamineAnswer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deduct")
    floatAdapter.toJson(writer, value.deduct)
    writer.name("examines")
    nullableMutableListOfExaminePointAdapter.toJson(writer, value.examines)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
