/*
 * Intercepts recite-exercise routes and opens ObjectiveExerciseContainer with the route's bundle
 * as extras. It also attaches an ExerciseLoaderCreator, which copies exercise and timer parameters
 * out of the bundle when it is constructed. Its create() later returns a loader wired with three
 * factories: one supplies the exercise, one loads its solutions, and one builds the exercise
 * component.
 */
package com.vallenix.android.split.exercise.objective.exercise.recite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.exercise.ExerciseLoader
import com.vallenix.android.split.exercise.ExerciseLoaderImpl
import com.vallenix.android.split.exercise.objective.exercise.ObjectiveExerciseContainer
import com.vallenix.android.split.exercise.retaindatasupplier.ExerciseSupplier
import com.vallenix.android.split.exercise.timer.TimerCreator
import com.vallenix.android.split.exercise.timer.TimerParam
import unnamed.ApiRequest
import unnamed.DownloadEnableParser
import unnamed.ContextRouter
import unnamed.ExerciseComponent8
import unnamed.ExerciseFeaturesModule
import unnamed.DataService
import unnamed.ActivityContext
import unnamed.IntentExtras
import unnamed.ActionInterceptor
import unnamed.RouteLauncher
import unnamed.Router
import unnamed.RouterCallback
import unnamed.SolutionListResolver
import unnamed.SolutionsLoader

/**
 * The first path accepts only a numeric exerciseId. The second covers creating a new exercise.
 */
@Route(value = ["/{tiCourse}/exercise/recite/{exerciseId:\\d+}", "/{tiCourse}/exercise/recite/create"], priority = 1000)
class ReciteExerciseRouter : ActionInterceptor {

    /**
     * The router fills this from the {tiCourse} path segment. Reading it before injection throws,
     * because it is lateinit.
     */
    @PathVariable
    private lateinit var tiCourse: String

    override fun dispatchWithExtras(
        context: Context,
        launcher: RouteLauncher,
        page: ApiRequest,
        bundle: Bundle,
        callback: RouterCallback?
    ): Boolean {
        // The block returns true after launching. Whatever tryOpen yields is returned as this
        // interceptor's result.
        return ContextRouter.tryOpen(context, bundle, "recite_exercise", launcher, page) {
            val intent = Intent(context, ObjectiveExerciseContainer::class.java)
            // Copying every extra passes the same route arguments on to the container.
            intent.putExtras(bundle)

            // The value may be null, and it is handed unchanged to DataService.setDownloadEnable.
            val downloadEnable = DownloadEnableParser.parseDownloadEnable(bundle, tiCourse)

            // The creator carries tiCourse, the download flag and the values taken from the
            // bundle, so the container can build its loader later.
            IntentExtras.putLoaderCreator(
                intent, ExerciseLoaderCreator(tiCourse, downloadEnable, bundle)
            )

            // If the page has no callback, null is passed as the launch options bundle.
            launcher.launch(intent, page.requestCode, page.callback?.toBundle())
            true
        }
    }

    class ExerciseLoaderCreator(
        val tiCourse: String,
        val downloadEnable: Boolean?,
        bundle: Bundle
    ) : com.vallenix.android.split.exercise.ExerciseLoaderCreator {
        /**
         * Both parameter objects are filled once in init. The bundle itself is not kept as a
         * field.
         */
        private val exerciseParams: ExerciseSupplier.ExerciseParams
        private val timerParam: TimerParam

        init {
            exerciseParams = ExerciseSupplier.ExerciseParams()
            // inject populates exerciseParams' fields from the bundle's entries.
            Router.getInstance().inject(bundle, exerciseParams)

            timerParam = TimerParam(bundle)
        }

        /**
         * Each call builds a new loader. The lambdas are factories that run only when
         * ExerciseLoaderImpl supplies the loaded exercise, solutions and activity.
         */
        override fun create(): ExerciseLoader {
            return ExerciseLoaderImpl(
                ExerciseSupplier.createSupplier(tiCourse, exerciseParams),
                { exercise -> SolutionsLoader(tiCourse, exercise) },
                { exercise, solutions, activity ->
                    val exerciseFeatures = DataService(tiCourse, exercise)
                        .setDownloadEnable(downloadEnable)
                        .setEnableAll(true)
                    // Features are configured per exercise, using the route's download setting
                    // with every feature switched on, then wrapped as a module for the component.
                    val config = ExerciseFeaturesModule(exerciseFeatures)
                    // The timer is bound to the activity's lifecycle. The same timerParam is also
                    // passed to the component.
                    ExerciseComponent8.builder().create(
                        ActivityContext(activity),
                        SolutionListResolver(solutions),
                        config,
                        tiCourse,
                        exercise,
                        TimerCreator(exercise, timerParam).createTimer(activity.lifecycle),
                        timerParam
                    )
                }
            )
        }

        companion object {
            /**
             * This fixes the class's identity for Java serialization.
             */
            private const val serialVersionUID = -7721084235877729623L
        }
    }
}
