/*
 * Opens a routed exercise screen for one exam and course, wiring the exercise loader to a shared
 * MkdsExerciseSupplier. The loader receives three things: the supplier, a factory that hands view
 * models the supplier's solutions, and a factory that builds the per-activity component graph from
 * the exercise, its solutions and the activity. That last factory creates a lifecycle-bound timer
 * and a configured feature set, then picks one of three component graphs by course and
 * question-sheet setting.
 */
package com.vallenix.android.gwy.mkds.exercise

import android.os.Bundle
import com.vallenix.android.exercise.ExerciseContainer
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.ExerciseLoaderImpl
import com.vallenix.android.exercise.timer.TimerCreator
import com.vallenix.android.exercise.timer.TimerParam
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import unnamed.DaggerExerciseComponent
import unnamed.ExerciseComponent7
import unnamed.DataService
import unnamed.ExerciseFeaturesModule
import unnamed.ExerciseSettings
import unnamed.ActivityContext
import unnamed.SubjectiveExerciseComponents
import unnamed.QuestionSolutionMapper
import unnamed.ViewModelDataSupplier

/**
 * The route regex accepts only digits for mkdsId; both path segments are injected into the
 * annotated fields below.
 */
@Route(value = ["/mkds/{tiCourse}/exercise/{mkdsId:\\d+}"])
class MkdsExerciseActivity : ExerciseContainer() {
    @PathVariable
    private var mkdsId = 0L

    @PathVariable
    private lateinit var tiCourse: String

    override fun getExerciseLoader(bundle: Bundle): ExerciseLoader {
        // A single supplier instance serves the loader and both factories, so the PDF list,
        // kick-out status and solutions all come from it.
        val supplier = MkdsExerciseSupplier(
            mkdsId,
            tiCourse
        )
        return ExerciseLoaderImpl(
            supplier,
            { exercise -> ViewModelDataSupplier { supplier.getUniSolutions() } },
            { exercise, solutions, activity ->
                val timerParam = TimerParam()
                // The timer is bound to the activity's lifecycle and view model store, and
                // auto-pause is switched off.
                val timer =
                    TimerCreator(exercise, timerParam).provideTimer(
                        activity.lifecycle,
                        activity.viewModelStore
                    )
                timer.setAutoPause(false)
                // Auto-submit is off and solutions are on. The resulting feature set goes only to
                // the two non-subjective graphs.
                val builder = DataService(
                    tiCourse,
                    exercise
                ).setIsAutoSubmit(
                    false
                ).setSolutionEnabled(true)
                val exerciseFeatures = builder.withFeatures(
                    ExerciseSettings.features()
                )
                // The course key "shenlun" gets the subjective graph. Every other course chooses
                // between two graphs through ExerciseSettings.useQuestionSheet, based on the
                // launch bundle and the question list.
                when (tiCourse) {
                    "shenlun" -> SubjectiveExerciseComponents.newFactory()
                        .create(
                            ActivityContext(
                                activity
                            ),
                            QuestionSolutionMapper(
                                solutions
                            ),
                            tiCourse,
                            exercise,
                            supplier.getPdfCdnList(),
                            timer,
                            timerParam,
                            supplier.getKickOutStatus()
                        )
                    else -> {
                        if (ExerciseSettings.useQuestionSheet(
                                bundle,
                                solutions.questions
                            )
                        ) {
                            // Apart from the first flag, this graph takes the same inputs as the
                            // one below. Here the features are passed directly; below they are
                            // wrapped in ExerciseFeaturesModule.
                            DaggerExerciseComponent.factory()
                                .create(
                                    ActivityContext(
                                        activity
                                    ),
                                    QuestionSolutionMapper(
                                        solutions
                                    ),
                                    tiCourse,
                                    exercise,
                                    supplier.getPdfCdnList(),
                                    false,
                                    timer,
                                    supplier.getKickOutStatus(),
                                    timerParam,
                                    exerciseFeatures
                                )
                        } else {
                            ExerciseComponent7.builder()
                                .create(
                                    ActivityContext(
                                        activity
                                    ),
                                    QuestionSolutionMapper(
                                        solutions
                                    ),
                                    ExerciseFeaturesModule(
                                        exerciseFeatures
                                    ),
                                    tiCourse,
                                    exercise,
                                    supplier.getPdfCdnList(),
                                    false,
                                    timer,
                                    supplier.getKickOutStatus()
                                )
                        }
                    }
                }
            })
    }
}
