/*
 * Declares a solution controller type together with the Creator that builds one from an activity
 * context, a solution mapper, a course, an exercise and a timer. The feature module, timer
 * parameters and solution parameters default to new instances, the latter two built over an empty
 * Bundle.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.objective.exercise.AiTeacherEntryUI
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.timer.TimerParam
import unnamed.ExerciseComponent10 as ExerciseController

interface ExerciseSolutionFactory3 : ExerciseController {

    interface Creator {
        /**
         * exerciseFeaturesModule has a default but sits before the required tiCourse, so a caller
         * that omits it must pass the later arguments by name.
         */
        fun create(
            fbAndroidModule: ActivityContext,
            uniSolutionsDataModule: QuestionSolutionMapper,
            exerciseFeaturesModule: ExerciseFeaturesModule = ExerciseFeaturesModule(),
            tiCourse: String,
            exercise: Exercise,
            timer: ElapsedTimer,
            timerParam: TimerParam = TimerParam(Bundle.EMPTY),
            solutionParams: SolutionParams = SolutionParams(Bundle.EMPTY),
            aiTeacherSolutionEntryInfo: AiTeacherEntryUI.AiSolutionEntryInfo = AiTeacherEntryUI.AiSolutionEntryInfo(
                1,
                3,
            )
        ): ExerciseController
    }
}
