/*
 * Declares a factory contract that builds an exercise component from the activity, solution,
 * feature, course, exercise and timer inputs, plus a report opener.
 */
package unnamed

import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.split.exercise.timer.TimerParam

internal interface ExerciseFactoryWithReport : ExerciseComponentBase {
    interface ReportFactory {
        /**
         * No parameter has a default here, unlike the view factory's create, so callers must pass
         * every argument.
         */
        fun create(
            fbAndroidModule: ActivityContext,
            uniSolutionsDataModule: SolutionListResolver,
            exerciseFeaturesModule: ExerciseFeaturesModule,
            tiCourse: String,
            exercise: Exercise,
            timer: ElapsedTimer,
            timerParam: TimerParam,
            openReport: RouteOpener
        ): ExerciseComponentBase
    }
}
