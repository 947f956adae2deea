/*
 * Converts a WordSearchQuestion to and from a JSON object with Moshi. fromJson matches each key
 * against a fixed name table by index and collects the values into locals. It then builds the
 * object from its ten constructor fields and assigns category and the six nullable properties
 * afterwards. toJson writes all seventeen keys in the same order as the table, sending the
 * tiCourse property out under the "coursePrefix" key. Keys not in the table are skipped, so extra
 * fields in the payload are ignored.
 */
package com.vallenix.android.module.kaoyan.wordbase.dict.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class WordSearchQuestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WordSearchQuestion>() {

  /**
   * The position of each name here is the index that selectName returns, so the branches in
   * fromJson depend on this order; inserting or reordering a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("materialSnippet", "stemSnippet",
      "source", "picUrl", "logUrl", "questionId", "materialId", "type", "videoStatus",
      "coursePrefix", "category", "materialContent", "materialPictureContent", "modelName",
      "optionContent", "questionContent", "score")

  /**
   * One adapter per value type is shared by all fields of that type; the trailing name only labels
   * the field in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "materialSnippet")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "questionId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "materialId")

  /**
   * Typed as nullable so that an explicit JSON null can be stored as null in the six optional text
   * fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "materialContent")

  /**
   * Uses the boxed Float class so that score can hold null.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "score")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("WordSearchQuestion").append(')') }

  override fun fromJson(reader: JsonReader): WordSearchQuestion {
    // These are the starting values for the constructor fields, and a missing key leaves them as
    // they are; for example, a payload with no "questionId" key yields 0.
    var materialSnippet: String = ""
    var stemSnippet: String = ""
    var source: String = ""
    var picUrl: String = ""
    var logUrl: String = ""
    var questionId: Long = 0
    var materialId: Int = 0
    var type: Int = 0
    var videoStatus: Int = 0
    var tiCourse: String = ""
    var category: Int? = null
    var materialContent: String? = null
    var materialPictureContent: String? = null
    var modelName: String? = null
    var optionContent: String? = null
    var questionContent: String? = null
    var score: Float? = null

    // These flags tell an absent key apart from a key that is present with null. Only a key that
    // was read overwrites the property, so an absent key keeps the instance's own default, while
    // an explicit null replaces it with null.
    var materialContentSet: Boolean = false
    var materialPictureContentSet: Boolean = false
    var modelNameSet: Boolean = false
    var optionContentSet: Boolean = false
    var questionContentSet: Boolean = false
    var scoreSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the adapter yields null, the previous value is kept, so a null never overwrites the
        // starting value or an earlier duplicate key.
        0 -> materialSnippet = stringAdapter.fromJson(reader) ?: materialSnippet
        1 -> stemSnippet = stringAdapter.fromJson(reader) ?: stemSnippet
        2 -> source = stringAdapter.fromJson(reader) ?: source
        3 -> picUrl = stringAdapter.fromJson(reader) ?: picUrl
        4 -> logUrl = stringAdapter.fromJson(reader) ?: logUrl
        5 -> questionId = longAdapter.fromJson(reader) ?: questionId
        6 -> materialId = intAdapter.fromJson(reader) ?: materialId
        7 -> type = intAdapter.fromJson(reader) ?: type
        8 -> videoStatus = intAdapter.fromJson(reader) ?: videoStatus
        9 -> tiCourse = stringAdapter.fromJson(reader) ?: tiCourse
        // A null read falls back to the category from an earlier duplicate key; if none was read,
        // parsing fails with an unexpected-null error naming the field.
        10 -> category = intAdapter.fromJson(reader) ?: category ?: throw Util.unexpectedNull(
            "category", "category", reader)
        11 -> {
          materialContent = nullableStringAdapter.fromJson(reader)
          materialContentSet = true
        }
        12 -> {
          materialPictureContent = nullableStringAdapter.fromJson(reader)
          materialPictureContentSet = true
        }
        13 -> {
          modelName = nullableStringAdapter.fromJson(reader)
          modelNameSet = true
        }
        14 -> {
          optionContent = nullableStringAdapter.fromJson(reader)
          optionContentSet = true
        }
        15 -> {
          questionContent = nullableStringAdapter.fromJson(reader)
          questionContentSet = true
        }
        16 -> {
          score = nullableFloatAdapter.fromJson(reader)
          scoreSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Only the constructor fields are passed here; the rest are assigned in apply, so missing keys
    // leave the class's defaults in place.
    return WordSearchQuestion(
        materialSnippet = materialSnippet,
        stemSnippet = stemSnippet,
        source = source,
        picUrl = picUrl,
        logUrl = logUrl,
        questionId = questionId,
        materialId = materialId,
        type = type,
        videoStatus = videoStatus,
        tiCourse = tiCourse
    ).apply {
      // category is applied only when a value was read; otherwise the instance's starting category
      // stays.
      this.category = category ?: this.category
      if (materialContentSet) {
        this.materialContent = materialContent
      }
      if (materialPictureContentSet) {
        this.materialPictureContent = materialPictureContent
      }
      if (modelNameSet) {
        this.modelName = modelName
      }
      if (optionContentSet) {
        this.optionContent = optionContent
      }
      if (questionContentSet) {
        this.questionContent = questionContent
      }
      if (scoreSet) {
        this.score = score
      }
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: WordSearchQuestion?) {
    // A null value is rejected rather than written as JSON null; callers that need null must use
    // the nullSafe wrapper, as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("materialSnippet")
    stringAdapter.toJson(writer, value_.materialSnippet)
    writer.name("stemSnippet")
    stringAdapter.toJson(writer, value_.stemSnippet)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("picUrl")
    stringAdapter.toJson(writer, value_.picUrl)
    writer.name("logUrl")
    stringAdapter.toJson(writer, value_.logUrl)
    writer.name("questionId")
    longAdapter.toJson(writer, value_.questionId)
    writer.name("materialId")
    intAdapter.toJson(writer, value_.materialId)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.name("videoStatus")
    intAdapter.toJson(writer, value_.videoStatus)
    // The tiCourse property is written under "coursePrefix", matching index 9 in fromJson.
    writer.name("coursePrefix")
    stringAdapter.toJson(writer, value_.tiCourse)
    writer.name("category")
    intAdapter.toJson(writer, value_.category)
    writer.name("materialContent")
    nullableStringAdapter.toJson(writer, value_.materialContent)
    writer.name("materialPictureContent")
    nullableStringAdapter.toJson(writer, value_.materialPictureContent)
    writer.name("modelName")
    nullableStringAdapter.toJson(writer, value_.modelName)
    writer.name("optionContent")
    nullableStringAdapter.toJson(writer, value_.optionContent)
    writer.name("questionContent")
    nullableStringAdapter.toJson(writer, value_.questionContent)
    writer.name("score")
    nullableFloatAdapter.toJson(writer, value_.score)
    writer.endObject()
  }
}
