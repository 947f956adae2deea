/*
 * Extends ExerciseComponent10 and nests a single-method factory that takes modules, a course
 * string, an exercise, a timer, timer parameters and a UI group, and returns an
 * ExerciseComponent10.
 */
package unnamed

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.timer.TimerParam

interface ExerciseComponentProvider : ExerciseComponent10 {
    // 创建练习组件的工厂
    fun interface ComponentCreator {
        /**
         * Because ComponentCreator is a fun interface, it can be implemented with a Kotlin lambda.
         */
        fun create19(
            fbAndroidModule: ActivityContext,
            uniSolutionsDataModule: QuestionSolutionMapper,
            exerciseFeaturesModule: ExerciseFeaturesModule,
            tiCourse: String,
            exercise: Exercise,
            timer: ElapsedTimer,
            timerParam: TimerParam,
            postExerciseUI: ExerciseUIGroup
        ): ExerciseComponent10
    }

    
}
