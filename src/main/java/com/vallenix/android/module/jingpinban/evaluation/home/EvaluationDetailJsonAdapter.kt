/*
 * Reads and writes EvaluationDetail as a JSON object with the keys id, title, reportStatus and
 * subjectEvaluations. Each value is handed to an adapter taken from the Moshi instance at
 * construction. fromJson matches keys through the options table, keeps defaults for absent keys
 * and skips unknown ones. toJson writes all four keys in a fixed order.
 */
package com.vallenix.android.module.jingpinban.evaluation.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EvaluationDetailJsonAdapter(moshi: Moshi) : JsonAdapter<EvaluationDetail>() {
  /**
   * The order here fixes the indexes that selectName returns in fromJson: 0 for id through 3 for
   * subjectEvaluations.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "reportStatus",
      "subjectEvaluations")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "reportStatus")

  private val nullableListOfSubjectEvaluationAdapter: JsonAdapter<List<EvaluationDetail.SubjectEvaluation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EvaluationDetail.SubjectEvaluation::class.java),
      emptySet(), "subjectEvaluations")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("EvaluationDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): EvaluationDetail {
    // Defaults for absent keys: an object holding only a title yields id 0, reportStatus 0 and a
    // null subject list.
    var id: Long = 0L
    var title: String = ""
    var reportStatus: Int = 0
    var subjectEvaluations: List<EvaluationDetail.SubjectEvaluation>? = null
    reader.beginObject()
    // A key that appears twice overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the adapter returns null, the elvis keeps the value held so far.
        0 -> id = longAdapter.fromJson(reader) ?: id
        1 -> title = stringAdapter.fromJson(reader) ?: title
        2 -> reportStatus = intAdapter.fromJson(reader) ?: reportStatus
        3 -> subjectEvaluations =
            nullableListOfSubjectEvaluationAdapter.fromJson(reader)
        -1 -> {
          // selectName returns -1 for names not in options, and both the name and its whole value
          // are skipped so the reader stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EvaluationDetail(
        id = id,
        title = title,
        reportStatus = reportStatus,
        subjectEvaluations = subjectEvaluations
    )
  }

  override fun toJson(writer: JsonWriter, value_: EvaluationDetail?) {
      if (value_ == null) {
        // This adapter always writes an object, so a null value must be handled by wrapping it.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      longAdapter.toJson(writer, value_.id)
      writer.name("title")
      stringAdapter.toJson(writer, value_.title)
      writer.name("reportStatus")
      intAdapter.toJson(writer, value_.reportStatus)
      writer.name("subjectEvaluations")
      // The key is written even when the list is null, and the list adapter then writes the value.
      nullableListOfSubjectEvaluationAdapter.toJson(writer, value_.subjectEvaluations)
      writer.endObject()
  }
}
