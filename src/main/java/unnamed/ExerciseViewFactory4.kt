/*
 * Declares a factory contract that builds an exercise component for one exercise and its question
 * suites, given the course, exercise parameters, timer and listeners.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams
import com.vallenix.android.split.exercise.timer.TimerParam

internal interface ExerciseViewFactory4 : ExerciseComponentBase {
    interface Factory {
        /**
         * The feature module, post-exercise listener and timer param all have defaults, and the
         * timer param default is built from an empty Bundle. Because the defaulted
         * exerciseFeaturesModule comes before required parameters, callers must use named
         * arguments to leave it out.
         */
        fun create(
            fbAndroidModule: ActivityContext,
            uniSolutionsDataModule: SolutionListResolver,
            exerciseFeaturesModule: ExerciseFeaturesModule = ExerciseFeaturesModule(),
            tiCourse: String,
            exercise: Exercise,
            exerciseParams: CetExerciseParams,
            questionSuites: List<QuestionSuite>,
            timer: ElapsedTimer,
            postExerciseUI: CompositeListener = CompositeListener(),
            timerParam: TimerParam = TimerParam(Bundle.EMPTY)
        ): ExerciseComponentBase
    }
}
