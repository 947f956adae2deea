/*
 * Factory contract whose nested Creator builds an exercise component from an ActivityContext, a
 * SolutionListResolver, the exercise with its params and question suites, and an ElapsedTimer.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams
import com.vallenix.android.split.exercise.timer.TimerParam

interface ExerciseModuleFactory : ExerciseComponentBase {

    interface Creator {

        /**
         * Optional arguments default to a new ExerciseDataProvider, a new ExerciseUIGroup and a
         * TimerParam built from an empty Bundle, so callers pass them only to override.
         */
        fun create(
            fbAndroidModule: ActivityContext,

            uniSolutionsDataModule: SolutionListResolver,

            exerciseFeaturesModule: ExerciseDataProvider = ExerciseDataProvider(),

            tiCourse: String,

            exercise: Exercise,

            exerciseParams: CetExerciseParams,

            questionSuites: List<QuestionSuite>,

            timer: ElapsedTimer,

            postExerciseUI: ExerciseUIGroup = ExerciseUIGroup(),

            timerParam: TimerParam = TimerParam(Bundle.EMPTY),
        ): ExerciseComponentBase

    }
}
