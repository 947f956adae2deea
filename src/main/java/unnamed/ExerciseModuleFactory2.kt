/*
 * Declares a factory that builds an ExerciseComponentBase from an activity context, a solution
 * list resolver, exercise features, a course string, an exercise and a timer.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.split.exercise.objective.solution.SolutionParams
import com.vallenix.android.split.exercise.timer.TimerParam

interface ExerciseModuleFactory2: ExerciseComponentBase {
    // 创建组件的工厂
    interface CreateFactory {
        /**
         * Callers may omit the features module and both params. timerParam and solutionParams then
         * default to wrappers around Bundle.EMPTY.
         */
        fun create(
            fbAndroidModule: ActivityContext,
            uniSolutionsDataModule: SolutionListResolver,
            exerciseFeaturesModule: ExerciseFeaturesModule = ExerciseFeaturesModule(),
            tiCourse: String,
            exercise: Exercise,
            timer: ElapsedTimer,
            // optional
            timerParam: TimerParam = TimerParam(Bundle.EMPTY),
            // optional
            solutionParams: SolutionParams = SolutionParams(Bundle.EMPTY)
        ): ExerciseComponentBase
    }
}
