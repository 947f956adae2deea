/*
 * Moshi-parsed extend info whose related-exercise flag is true only when showWrongPick is 1.
 */
package com.vallenix.android.exercise.objective.solution.templateitems

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolutionExtendInfo(
    val showWrongPick: Int
) {
    val showRelatedExercise: Boolean
        get() = showWrongPick == 1
}
