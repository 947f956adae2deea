/*
 * Reads and writes SheetQuestionBundles as a JSON object keyed sheetVO,
 * universalExerciseQuestionVO and universalExerciseSolutionVO. The sheet is mandatory, and
 * fromJson throws when it is absent or cannot be resolved. Both UniSolutions fields are optional
 * and share one nullable adapter. Keys are matched by index against the options table and unknown
 * keys are skipped. toJson always writes all three keys in that order.
 */
package com.vallenix.android.gwy.mkds.data

import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.business.question.data.UniSolutions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.JsonWriter as s88

class SheetQuestionBundlesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SheetQuestionBundles>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sheetVO",
      "universalExerciseQuestionVO", "universalExerciseSolutionVO")

  private val sheetAdapter: JsonAdapter<Sheet> = moshi.adapter(Sheet::class.java, emptySet(),
      "sheet")

  /**
   * One adapter serves both questions and solutions because they share a type; the "questions"
   * label passed here does not restrict its use.
   */
  private val nullableUniSolutionsAdapter: JsonAdapter<UniSolutions?> =
      moshi.adapter(UniSolutions::class.java, emptySet(), "questions")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SheetQuestionBundles").append(')') }

  override fun fromJson(reader: JsonReader): SheetQuestionBundles {
    // Starting as null lets the code detect after the loop that sheetVO never appeared.
    var sheet: Sheet? = null
    var questions: UniSolutions? = null
    var solutions: UniSolutions? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null sheetVO value throws at once unless an earlier sheetVO key already produced a
          // sheet, in which case that earlier sheet is kept.
          sheet = sheetAdapter.fromJson(reader) ?: sheet ?: throw isi.unexpectedNull("sheet",
              "sheetVO", reader)
        }
        // Explicit nulls are accepted here and overwrite any value from an earlier duplicate key.
        1 -> questions = nullableUniSolutionsAdapter.fromJson(reader)
        2 -> solutions = nullableUniSolutionsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If sheetVO never appeared, sheet is still null at this point and missingProperty throws,
    // naming both the property and its JSON key.
    return SheetQuestionBundles(
        sheet = sheet ?: throw isi.missingProperty("sheet", "sheetVO",
            reader),
        questions = questions,
        solutions = solutions
    )
  }

  override fun toJson(writer: s88, value_: SheetQuestionBundles?) {
    // Null input is rejected; wrap the adapter with nullSafe() to write null bundles.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sheetVO")
    sheetAdapter.toJson(writer, value_.sheet)
    writer.name("universalExerciseQuestionVO")
    nullableUniSolutionsAdapter.toJson(writer, value_.questions)
    writer.name("universalExerciseSolutionVO")
    nullableUniSolutionsAdapter.toJson(writer, value_.solutions)
    writer.endObject()
  }
}
