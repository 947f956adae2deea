/*
 * Declares the factory contract for an exercise analysis component. A nested Creator builds an
 * ExerciseComponentBase from the activity context, the solution and feature modules, the exercise,
 * the province, a forecast flag, the running status and timer settings.
 */
package unnamed

import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.split.exercise.timer.TimerParam
import com.vallenix.android.split.gwy.mkds.data.RunningStatus
import com.vallenix.android.split.question.common.ExerciseFeature

interface ExerciseAnalysisFactory : ExerciseComponentBase {
    interface Creator{

        fun create(fbAndroidModule: ActivityContext, uniSolutionsDataModule: SolutionListResolver, exerciseFeaturesModule: ExerciseFeaturesModule, tiCourse: String, exercise: Exercise, provinceId: Long, forecast: Boolean, runningStatus: RunningStatus, timer: ElapsedTimer, timerParam: TimerParam, exerciseFeature: ExerciseFeature): ExerciseComponentBase
    }
}
