/*
 * Extends the exercise controller contract with a fun interface Creator, so a lambda can supply
 * the single create method. That method builds a controller from the activity, solution mapper,
 * features, course, exercise, timer and post-exercise UI.
 */
package unnamed

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.timer.TimerParam
import unnamed.ExerciseComponent10 as ExerciseController

interface ExerciseSolutionFactory: ExerciseController {
    fun interface Creator{
        fun create(
            fbAndroidModule: ActivityContext,
            uniSolutionsDataModule: QuestionSolutionMapper,
            exerciseFeaturesModule: ExerciseFeaturesModule,
            tiCourse: String,
            exercise: Exercise,
            timer: ElapsedTimer,
            timerParam: TimerParam,
            postExerciseUI: ExerciseUIGroup
        ): ExerciseController
    }
}
