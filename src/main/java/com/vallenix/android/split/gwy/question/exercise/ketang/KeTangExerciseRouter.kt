/*
 * Handles the route that opens an in-class exercise and launches ObjectiveExerciseContainer. Path
 * and query values are bound to the router's fields. dispatchWithExtras wraps the launch in a
 * lambda and hands it, together with the key "ketang_exercise", to GrayRouter. The lambda stores
 * an ExerciseLoaderCreator in the intent. That creator later builds an ExerciseLoaderImpl, which
 * fetches the exercise and its solutions and picks one of two component builders depending on the
 * sheet's singleTime feature.
 */
package com.vallenix.android.split.gwy.question.exercise.ketang

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.UniSolutions
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.exercise.ExerciseLoader
import com.vallenix.android.split.exercise.ExerciseLoaderImpl
import com.vallenix.android.split.exercise.objective.exercise.ObjectiveExerciseContainer
import com.vallenix.android.split.exercise.retaindatasupplier.ExerciseSupplier
import com.vallenix.android.split.exercise.timer.TimerCreator
import com.vallenix.android.split.exercise.timer.TimerParam
import unnamed.ActionInterceptor
import unnamed.ActivityHolder
import unnamed.ApiRequest
import unnamed.DataService
import unnamed.ExerciseComponentFactory2
import unnamed.ExerciseComponents2
import unnamed.ExerciseFeaturesModule
import unnamed.ArgumentResolver
import unnamed.ActivityContext
import unnamed.GrayRouter
import unnamed.IntentExtras
import unnamed.RouteLauncher
import unnamed.RouterCallback
import unnamed.SolutionListResolver
import unnamed.SolutionsLoader

/**
 * The \\d+ constraint means only numeric exercise ids match this route, and that segment is bound
 * to the Long field below.
 */
@Route("/ketang/{tiCourse}/exercise/{exerciseId:\\d+}")
class KeTangExerciseRouter : ActionInterceptor {

    @PathVariable
    private lateinit var tiCourse: String

    @PathVariable
    private var exerciseId: Long = 0L

    @RequestParam
    private var isViewMode = false

    @RequestParam
    private var ocrAnswers = false

    override fun dispatchWithExtras(
        context: Context,
        launcher: RouteLauncher,
        page: ApiRequest,
        bundle: Bundle,
        callback: RouterCallback?
    ): Boolean {
        // The lambda reads the bound fields only when it is invoked, not when it is created. It
        // returns true to report that the route was handled.
        val grayRunnable = {
            val intent =
                Intent(context, ObjectiveExerciseContainer::class.java)
            intent.putExtras(bundle)
            IntentExtras.putCreator(
                intent,
                ExerciseLoaderCreator(tiCourse, exerciseId, isViewMode, ocrAnswers)
            )
            launcher.launch(intent, page.requestCode, page.callback?.toBundle())
            true
        }
        return GrayRouter.routeByGray(context, bundle, "ketang_exercise", launcher, page, grayRunnable)
    }

    class ExerciseLoaderCreator(
        val tiCourse: String,
        val exerciseId: Long,
        val isViewMode: Boolean,
        val ocrAnswers: Boolean
    ) : com.vallenix.android.split.exercise.ExerciseLoaderCreator {

        /**
         * One TimerParam is shared by the timer and the component. The same instance is also
         * reused for every loader this creator produces.
         */
        private val timerParam = TimerParam()

        override fun create(): ExerciseLoader {
            return ExerciseLoaderImpl(
                ExerciseSupplier(tiCourse, exerciseId, null),
                ::createLoader,
                { exercise, solutions, activity ->
                    exercise.status = if (isViewMode) 1 else exercise.status
                    // A missing sheet or features gives 0, which selects the builder branch. For
                    // example, singleTime 30 selects the factory branch.
                    val singleTime = exercise.sheet?.features?.singleTime ?: 0
                    val component = if (singleTime > 0) {
                        ExerciseComponentFactory2.factory().create(
                            ActivityContext(activity),
                            SolutionListResolver(solutions),
                            tiCourse,
                            exercise
                        )
                    } else {
                        // This branch turns off features on the DataService and applies
                        // ocrAnswers. It also builds a timer that is tied to the activity's
                        // lifecycle.
                        ExerciseComponents2.newBuilder().create(
                            ActivityContext(activity),
                            SolutionListResolver(solutions),
                            ExerciseFeaturesModule(
                                DataService(tiCourse, exercise)
                                    .setOcrAnswers(ocrAnswers)
                                    .setFeatureEnabled(false)
                            ),
                            tiCourse,
                            exercise,
                            TimerCreator(exercise, timerParam).createTimer(activity.lifecycle),
                            timerParam,
                            ActivityHolder(activity)
                        )
                    }
                    return@ExerciseLoaderImpl component
                }
            )
        }

        /**
         * Passed as a function reference to ExerciseLoaderImpl, which uses it to build the
         * solutions loader for each fetched exercise, bound to the stored tiCourse.
         */
        private fun createLoader(exercise: Exercise): ArgumentResolver<UniSolutions> {
            return SolutionsLoader(tiCourse, exercise)
        }
    }

}
