/*
 * Contract for binding to a given ExerciseBar through a single method.
 */
package unnamed

import com.vallenix.android.split.question.common.view.ExerciseBar

interface ExerciseBarBinder4 {
    fun bind(exerciseBar: ExerciseBar)
}
