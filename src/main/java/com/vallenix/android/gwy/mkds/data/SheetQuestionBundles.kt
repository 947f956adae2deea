/*
 * Pairs a required sheet with optional question and solution sets, each read from its own JSON
 * key.
 */
package com.vallenix.android.gwy.mkds.data

import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.business.question.data.UniSolutions
import com.squareup.moshi.Json as e58
import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
data class SheetQuestionBundles(
  @e58(name = "sheetVO") val sheet: Sheet,
  @e58(name = "universalExerciseQuestionVO") val questions: UniSolutions?,
  @e58(name = "universalExerciseSolutionVO") val solutions: UniSolutions?,
) {
  /**
   * Prefers solutions, then questions, then a default-constructed UniSolutions, so callers never
   * see null; a bundle holding only questions returns those.
   */
  val uniSolutions: UniSolutions get() = solutions ?: questions ?: UniSolutions()
}
