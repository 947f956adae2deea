/*
 * Declares a component interface with a nested Factory that assembles it from the activity
 * context, course, exercise and practice index manager.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeIndexManager
import com.vallenix.android.split.exercise.objective.solution.SolutionParams

interface ExerciseFragmentFactory2 : ExerciseComponentBase {

    interface Factory {
        /**
         * The feature module and solution params have defaults, so callers may omit them. The
         * default params wrap an empty Bundle.
         */
        fun create(
            fbAndroidModule: ActivityContext,
            exerciseFeaturesModule: ExerciseFeaturesModule = ExerciseFeaturesModule(),
            tiCourse: String,
            exercise: Exercise,
            practiceIndexManager: PracticeIndexManager,
            solutionParams: SolutionParams = SolutionParams(Bundle.EMPTY),
        ): ExerciseFragmentFactory2
    }
}
