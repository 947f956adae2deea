/*
 * Holds the JSON flag; showRelatedExercise is true only when showWrongPick is exactly 1, e.g. 0 or
 * 2 give false.
 */
package com.vallenix.android.split.exercise.objective.solution.templateitems

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolutionExtendInfo(val showWrongPick: Int) {

    val showRelatedExercise: Boolean
        get() = showWrongPick == 1
}
