/*
 * Declares an exercise component contract whose nested Creator builds an ExerciseComponent10 from
 * modules, the exercise, its timer settings, the report flag and start/end state.
 */
package unnamed

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.OpenReport
import com.vallenix.android.exercise.timer.TimerParam

interface ExerciseEngine: ExerciseComponent10 {
    interface Creator {
        fun create10(
            fbAndroidModule: ActivityContext,
            uniSolutionsDataModule: QuestionSolutionMapper,
            exerciseFeaturesModule: ExerciseFeaturesModule,
            tiCourse: String,
            exercise: Exercise,
            timer: ElapsedTimer,
            timerParam: TimerParam,
            openReport: OpenReport,
            isEngineStarted: Boolean,
            isExerciseEnd: Boolean
        ): ExerciseComponent10
    }
}
