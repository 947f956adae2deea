/*
 * Declares the Mkds exercise component; its nested factory returns MkdsExerciseComponent rather
 * than a base type.
 */
package unnamed

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.timer.TimerParam
import com.vallenix.android.gwy.mkds.data.MkdsKickOutStatus
import com.vallenix.android.question.common.ExerciseFeature

interface MkdsExerciseComponent : ExerciseComponent10 {
    interface Factory {
        /**
         * kickOutStatus defaults to null, forecast to false, and exerciseFeature to a new
         * ExerciseFeature of business type JAM, built anew on every call that omits it.
         */
        fun create(
            fbAndroidModule: ActivityContext,
            uniSolutionsDataModule: QuestionSolutionMapper,
            tiCourse: String,
            exercise: Exercise,
            pdfUrls: List<String>,
            timer: ElapsedTimer,
            timerParam: TimerParam,
            kickOutStatus: MkdsKickOutStatus? = null,
            forecast: Boolean = false,
            exerciseFeature: ExerciseFeature = ExerciseFeature.create()
                .setBusinessType(ExerciseFeature.BusinessType.JAM)
        ): MkdsExerciseComponent
    }
}
