package unnamed

import android.os.Bundle
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.timer.TimerParam
import com.vallenix.android.gwy.mkds.data.MkdsKickOutStatus
import com.vallenix.android.question.common.ExerciseFeature

interface ExerciseComponentWithFactory : ExerciseComponent10 {
    interface Factory {
        /**
         * When not passed, exerciseFeature takes its business type from forecast: FORCAST when
         * true, JAM otherwise. An explicit exerciseFeature ignores forecast for this. timerParam
         * defaults to an empty Bundle.
         */
        fun create(
            fbAndroidModule: ActivityContext,
            uniSolutionsDataModule: QuestionSolutionMapper,
            exerciseFeaturesModule: ExerciseFeaturesModule = ExerciseFeaturesModule(),
            tiCourse: String,
            exercise: Exercise,
            pdfUrls: List<String>,
            forecast: Boolean,
            timer: ElapsedTimer,
            kickOutStatus: MkdsKickOutStatus? = null,
            timerParam: TimerParam = TimerParam(Bundle.EMPTY),
            exerciseFeature: ExerciseFeature = ExerciseFeature.create()
                .setBusinessType(
                    if (forecast) ExerciseFeature.BusinessType.FORCAST else ExerciseFeature.BusinessType.JAM
                )
        ): ExerciseComponent10
    }
}
