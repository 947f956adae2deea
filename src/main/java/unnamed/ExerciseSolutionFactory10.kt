/*
 * Declares an exercise component whose nested Creator builds one from an activity context, a
 * solution mapper, a course string and an exercise.
 */
package unnamed

import com.vallenix.android.business.question.data.Exercise

interface ExerciseSolutionFactory10 : ExerciseComponent10 {
    interface Creator {
        /**
         * Unless passed, the timer is a new ElapsedTimer with autoPause off, and auto-submit is
         * disabled.
         */
        fun create(fbAndroidModule: ActivityContext,
                   uniSolutionsDataModule: QuestionSolutionMapper,
                   tiCourse: String,
                   exercise: Exercise,
                   timer: ElapsedTimer = ElapsedTimer().apply { autoPause = false },
                   autoSubmitAfterSelect: Boolean = false): ExerciseComponent10
    }
}
