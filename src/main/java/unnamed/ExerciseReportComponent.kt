/*
 * Declares a report component and the creator that builds one from an exercise, its timer state
 * and supporting objects.
 */
package unnamed

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.OpenReport
import com.vallenix.android.exercise.timer.TimerParam

interface ExerciseReportComponent : ExerciseComponent10 {
    interface Creator {
        /**
         * Callers may leave out postExerciseUI, and each such call then gets a fresh default
         * ExerciseUIGroup.
         */
        fun create(
            exercise: Exercise,
            uniSolutionsDataModule: QuestionSolutionMapper,
            openReport: OpenReport,
            fbAndroidModule: ActivityContext,
            tiCourse: String,
            timer: ElapsedTimer,
            timerParam: TimerParam,
            postExerciseUI: ExerciseUIGroup = ExerciseUIGroup()
        ): ExerciseReportComponent
    }
}
