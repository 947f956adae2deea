/*
 * Declares the CET exercise component, whose nested factory builds an ExerciseComponentBase from
 * modules, the course string, the exercise, its CetExerciseParams, question suites and a timer.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite
import com.vallenix.android.module.yingyu.english.exercise.question.CetExerciseParams
import com.vallenix.android.split.exercise.timer.TimerParam

interface CetExerciseComponent2 : ExerciseComponentBase {

    interface Factory {
        /**
         * If the caller omits the features module, the post-exercise UI owner or the timer
         * parameter, each defaults to a fresh instance, and the timer parameter is built from
         * Bundle.EMPTY.
         */
        fun create(
            fbAndroidModule: Android,
            uniSolutionsDataModule: UniSolutionsDataModule,
            exerciseFeaturesModule: ExerciseFeaturesModule = ExerciseFeaturesModule(),
            tiCourse: String,
            exercise: Exercise,
            exerciseParams: CetExerciseParams,
            questionSuites: List<QuestionSuite>,
            timer: Timer,
            postExerciseUI: VideoModelOwner = VideoModelOwner(),
            timerParam: TimerParam = TimerParam(Bundle.EMPTY)
        ): ExerciseComponentBase
    }
}
