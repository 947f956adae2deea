/*
 * Opens the wrong-question practice screen for a course. The fields marked @PathVariable and
 * @RequestParam hold the route values. dispatchWithExtras hands a launch lambda to
 * ContextRouter.tryOpen under the key "wrong_practice". launchWrongPractice then copies those
 * fields into an ExerciseLoaderCreator stored in the intent and starts ObjectiveExerciseContainer
 * for a result. When create is called, it builds a loader that makes the exercise from the parsed
 * id list and assembles a practice component with the timer off, solutions and favourites on, and
 * an index manager seeded from a cached position.
 */
package com.vallenix.android.split.exercise.objective.exercise.practice.wrong

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.exercise.ExerciseLoader
import com.vallenix.android.split.exercise.objective.PageExerciseLoader
import com.vallenix.android.split.exercise.objective.exercise.ObjectiveExerciseContainer
import com.vallenix.android.split.exercise.objective.exercise.practice.PracticeIndexManager
import unnamed.ActionInterceptor
import unnamed.ApiRequest
import unnamed.AsyncDataLoader
import unnamed.ContextRouter
import unnamed.DataService
import unnamed.ExerciseFeaturesModule
import unnamed.ExerciseQuestionIds
import unnamed.ActivityContext
import unnamed.IntentExtras
import unnamed.LongListUtils
import unnamed.PracticeComponent
import unnamed.QuestionPositionCache
import unnamed.RouteLauncher
import unnamed.RouterCallback

@Route(value = ["/{tiCourse}/question/wrong/practice"], priority = 1000)
class WrongPracticeRouter : ActionInterceptor {
    /**
     * Reading tiCourse before it is assigned throws UninitializedPropertyAccessException.
     */
    @PathVariable
    private lateinit var tiCourse: String
    /**
     * Stays 0 when the request does not supply it.
     */
    @RequestParam
    private var keypointId: Long = 0
    @RequestParam
    private var title: String? = null
    /**
     * This is kept as the raw string and parsed only in ExerciseLoaderCreator.create.
     */
    @RequestParam
    private var questionIds: String? = null
    /**
     * A null order becomes "" for PracticeIndexManager but is passed as null to findPosition.
     */
    @RequestParam
    private var order: String? = null

    companion object {
        /**
         * Always returns true once the activity has been launched.
         */
        private fun launchWrongPractice(
            context: Context,
            bundle: Bundle,
            router: WrongPracticeRouter,
            launcher: RouteLauncher,
            page: ApiRequest
        ): Boolean {
            val intent = Intent(context, ObjectiveExerciseContainer::class.java)
            intent.putExtras(bundle)
            // These are copied out so the creator stored in the intent carries plain values and no
            // reference to the router.
            val tiCourse = router.tiCourse
            val keypointId = router.keypointId
            val title = router.title
            val questionIds = router.questionIds
            val order = router.order

            IntentExtras.putLoaderCreator(
                intent, ExerciseLoaderCreator(tiCourse, keypointId, title, questionIds, order)
            )

            // The request code comes from page, so the caller receives the container's result.
            launcher.launch(intent, page.getRequestCode(), null)
            return true
        }
    }

    override fun dispatchWithExtras(
        context: Context,
        launcher: RouteLauncher,
        page: ApiRequest,
        bundle: Bundle,
        callback: RouterCallback?
    ): Boolean {
        // tryOpen's result is returned as is, and launchWrongPractice runs only if tryOpen invokes
        // the lambda.
        return ContextRouter.tryOpen(
            context, bundle, "wrong_practice", launcher, page
        ) {
            launchWrongPractice(context, bundle, this, launcher, page)
        }
    }

    /**
     * The supertype is fully qualified because this nested class shadows the interface's simple
     * name.
     */
    class ExerciseLoaderCreator(
        val tiCourse: String,
        val keypointId: Long,
        val title: String?,
        val questionIdsStr: String?,
        val order: String?
    ) : com.vallenix.android.split.exercise.ExerciseLoaderCreator {
        /**
         * Parsing and exercise creation are deferred until the container asks for a loader.
         */
        override fun create(): ExerciseLoader {
            val questionIds = LongListUtils.parseLongList(questionIdsStr)
            // The first lambda builds the exercise from keypointId, the parsed ids and title. The
            // second gets that exercise and the activity to build the practice component, and its
            // start position comes from findPosition with the same ids, course, keypoint and
            // order, under the "wrong" kind.
            return PageExerciseLoader(AsyncDataLoader(Exercise::class.java) {
                ExerciseQuestionIds.createExercise(keypointId, questionIds, title)
            }, { exercise, baseAct ->
                PracticeComponent.factory().create(
                    ActivityContext(baseAct),
                    ExerciseFeaturesModule(
                        DataService(tiCourse, exercise).setTimerEnabled(false).setSolutionEnabled(true)
                            .setFavoriteEnabled(true)
                    ),
                    tiCourse,
                    exercise,
                    PracticeIndexManager(
                        tiCourse, keypointId, order ?: "",
                        "wrong",
                        QuestionPositionCache.findPosition(
                            questionIds, tiCourse, keypointId, order, "wrong"
                        )
                    )
                )
            })
        }
    }
}
