/*
 * Routed activity that builds its exercise loader from the route path, request params and intent
 * extras. The nested creator reads the exercise params and timer param from the bundle when it is
 * constructed. create then wires an ExerciseLoaderImpl from an exercise supplier, a per-exercise
 * SolutionsLoader and a factory. That factory picks one of two component graphs based on the
 * sheet's singleTime feature.
 */
package com.vallenix.android.split.exercise.objective.exercise

import android.os.Bundle
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.exercise.ExerciseLoader
import com.vallenix.android.split.exercise.ExerciseLoaderImpl
import com.vallenix.android.split.exercise.retaindatasupplier.ExerciseSupplier
import com.vallenix.android.split.exercise.timer.TimerCreator
import com.vallenix.android.split.exercise.timer.TimerParam
import unnamed.DataService
import unnamed.ExerciseComponentFactory2
import unnamed.ExerciseFeaturesModule
import unnamed.DownloadEnableParser
import unnamed.ExerciseModuleLocator
import unnamed.ActivityContext
import unnamed.Router
import unnamed.SolutionListResolver
import unnamed.SolutionsLoader

/**
 * The exerciseId segment only matches digits, so a non-numeric id does not match these exercise
 * paths.
 */
@Route(
    priority = 1000,
    value = ["/{tiCourse}/exercise/create",
        "/{tiCourse}/exercise/{exerciseId:\\d+}",
        "/{tiCourse}/exercise/{exerciseId:\\d+}/open"]
)
class ObjectiveExerciseAct : ObjectiveExerciseContainer() {

    /**
     * Must be injected before createExerciseLoader reads it, or the lateinit access throws.
     */
    @PathVariable
    private lateinit var tiCourse: String

    /**
     * Stays false unless the request supplies it.
     */
    @RequestParam
    private var ocrAnswers = false

    override fun createExerciseLoader(): ExerciseLoader {
        // Bundle.EMPTY stands in for missing extras so parsing and param injection always get a
        // non-null bundle.
        val bundle = intent.extras ?: Bundle.EMPTY
        val downloadEnable = DownloadEnableParser.parseDownloadEnable(bundle, tiCourse)
        return ExerciseLoaderCreator(tiCourse, downloadEnable, ocrAnswers, bundle).create()
    }

    class ExerciseLoaderCreator(
        val tiCourse: String,
        val downloadEnable: Boolean?,
        val ocrAnswers: Boolean,
        bundle: Bundle,
    ) : com.vallenix.android.split.exercise.ExerciseLoaderCreator {

        private val exerciseParams = ExerciseSupplier.ExerciseParams()
        private val timerParam: TimerParam

        /**
         * Both param sets are taken from the bundle here, so every later create call uses the same
         * values.
         */
        init {
            Router.getInstance().injectParams(bundle, exerciseParams)
            timerParam = TimerParam(bundle)
        }

        override fun create(): ExerciseLoader {
            return ExerciseLoaderImpl(ExerciseSupplier.createSupplier(tiCourse, exerciseParams),
                { exercise -> SolutionsLoader(tiCourse, exercise) },
                { exercise, solutions, activity ->
                    val singleTime = exercise.sheet?.features?.singleTime ?: 0
                    // A missing sheet or features counts as singleTime 0 and takes the
                    // module-locator branch; only a positive value uses ExerciseComponentFactory2,
                    // which receives no data service, timer or timer param.
                    if (singleTime > 0) {
                        ExerciseComponentFactory2.factory().create(
                            ActivityContext(activity),
                            SolutionListResolver(solutions),
                            tiCourse,
                            exercise,
                        )
                    } else {
                        // Only this branch carries the OCR and download flags on its DataService,
                        // and a timer obtained against the activity's lifecycle and
                        // viewModelStore.
                        ExerciseModuleLocator.factory().create(
                            ActivityContext(activity),
                            SolutionListResolver(solutions),
                            ExerciseFeaturesModule(
                                DataService(tiCourse, exercise)
                                    .setOcrAnswers(ocrAnswers)
                                    .setDownloadEnable(downloadEnable)
                            ),
                            tiCourse,
                            exercise,
                            TimerCreator(exercise, timerParam)
                                .obtainTimer(activity.lifecycle, activity.viewModelStore),
                            timerParam,
                        )
                    }
                })
        }
    }
}
