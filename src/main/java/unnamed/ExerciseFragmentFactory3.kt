/*
 * Declares a component contract with a nested Creator whose single create method builds an
 * ExerciseComponent10 from the activity context, solution mapper, course, exercise, PDF URLs,
 * forecast flag and timer.
 */
package unnamed

import android.os.Bundle
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.timer.TimerParam
import com.vallenix.android.gwy.mkds.data.MkdsKickOutStatus
import com.vallenix.android.question.common.ExerciseFeature

interface ExerciseFragmentFactory3 : ExerciseComponent10 {
    interface Creator {
        /**
         * Some defaults are built from earlier arguments. The features are built from tiCourse and
         * exercise with favorites disabled. The business type is FORCAST when forecast is true and
         * JAM otherwise. timerParam wraps an empty Bundle, and kickOutStatus stays null unless
         * given.
         */
        fun create(
            fbAndroidModule: ActivityContext,
            uniSolutionsDataModule: QuestionSolutionMapper,
            tiCourse: String,
            exercise: Exercise,
            pdfUrls: List<String>,
            forecast: Boolean,
            timer: ElapsedTimer,
            kickOutStatus: MkdsKickOutStatus? = null,
            timerParam: TimerParam = TimerParam(Bundle.EMPTY),
            exerciseFeatures: DataService =
                DataService(tiCourse, exercise).setFavoriteEnabled(false),
            exerciseFeature: ExerciseFeature = ExerciseFeature.create()
                .setBusinessType(
                    if (forecast) ExerciseFeature.BusinessType.FORCAST else ExerciseFeature.BusinessType.JAM
                )
        ): ExerciseComponent10
    }
}
