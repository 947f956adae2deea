/*
 * Declares a component whose nested factory builds an ExerciseComponentBase from context,
 * solution, feature, course, exercise and timer inputs.
 */
package unnamed

import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.split.exercise.timer.TimerParam

interface ExerciseModule2 : ExerciseComponentBase {
  interface Factory {
    fun create(
      fbAndroidModule: ActivityContext,
      uniSolutionsDataModule: SolutionListResolver,
      exerciseFeaturesModule: ExerciseFeaturesModule,
      tiCourse: String,
      exercise: Exercise,
      timer: ElapsedTimer,
      timerParam: TimerParam
    ): ExerciseComponentBase
  }
}
