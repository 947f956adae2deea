/*
 * Handles the favorite-practice route. The router fills the annotated fields from the path and
 * request parameters, and dispatch goes through ContextRouter.tryOpen, whose block launches
 * ObjectiveExerciseContainer. The intent carries the incoming extras plus a loader creator that
 * holds only plain route values. When create() runs, it parses the question id list, loads an
 * Exercise from those ids, the keypoint and the title, and builds the favorite practice component
 * with the timer off and both solutions and favorites on. Practice position comes from a
 * PracticeIndexManager seeded by QuestionPositionCache.
 */
package com.vallenix.android.split.exercise.objective.exercise.practice.favorite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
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
import unnamed.PracticeComponent
import unnamed.ExerciseFeaturesModule
import unnamed.ExerciseQuestionIds
import unnamed.ActivityContext
import unnamed.IntentExtras
import unnamed.LongListUtils
import unnamed.QuestionPositionCache
import unnamed.RouteLauncher
import unnamed.RouterCallback

@Route(value = ["/{tiCourse}/question/favorite/practice"], priority = 1000)
class FavoritePracticeRouter : ActionInterceptor {
    @PathVariable
    private lateinit var tiCourse: String

    @RequestParam
    private var order: String? = null

    /**
     * Stays 0 when the request carries no keypointId.
     */
    @RequestParam
    private var keypointId: Long = 0

    @RequestParam
    private var title: String? = null

    @RequestParam
    private var questionIds: String? = null

    override fun dispatchWithExtras(
        context: Context,
        launcher: RouteLauncher,
        page: ApiRequest,
        bundle: Bundle,
        callback: RouterCallback?
    ): Boolean {
        return ContextRouter.tryOpen(
            context, bundle, "favorite_practice", launcher, page
        ) {
            // The router instance itself is passed as the tag, so launchExercise reads the
            // injected route fields from it.
            launchExercise(context, bundle, this, launcher, page)
        }
    }

    private fun launchExercise(
        context: Context, extras: Bundle, tag: FavoritePracticeRouter,
        launcher: RouteLauncher, page: ApiRequest
    ): Boolean {
        val intent = Intent(context, ObjectiveExerciseContainer::class.java)
            .putExtras(extras)
        // Only the creator travels with the intent, holding the route values copied from the
        // router; the actual ExerciseLoader is built later by calling create().
        IntentExtras.putLoaderCreator(
            intent, ExerciseLoaderCreator(
                tiCourse = tag.tiCourse,
                keypointId = tag.keypointId,
                title = tag.title,
                questionIdsStr = tag.questionIds,
                order = tag.order
            )
        )
        launcher.launch(intent, page.requestCode, null)
        // Reports the route as handled once the launch has been requested.
        return true
    }

    class ExerciseLoaderCreator(
        val tiCourse: String,
        val keypointId: Long,
        val title: String?,
        val questionIdsStr: String?,
        val order: String?
    ) : com.vallenix.android.split.exercise.ExerciseLoaderCreator {
        override fun create(): ExerciseLoader {
            // The ids are parsed once here, so the exercise builder and the position lookup both
            // work from the same list.
            val questionIds = LongListUtils.parseLongList(questionIdsStr)
            // The first argument supplies the Exercise; the second turns that loaded Exercise plus
            // the hosting activity into the practice component.
            return PageExerciseLoader(
                AsyncDataLoader(Exercise::class.java) {
                    ExerciseQuestionIds.build(keypointId, questionIds, title)
                },
                { target: Exercise, baseActivity: BaseActivity ->
                    PracticeComponent.favoriteFactory().create(
                        ActivityContext(baseActivity),
                        ExerciseFeaturesModule(
                            DataService(tiCourse, target)
                                .setTimerEnabled(false)
                                .setSolutionEnabled(true)
                                .setFavoriteEnabled(true)
                        ),
                        tiCourse,
                        target,
                        PracticeIndexManager(
                            tiCourse, keypointId, order ?: "", "wrong",
                            QuestionPositionCache.findPosition(
                                questionIds, tiCourse, keypointId, order, "wrong"
                            )
                        )
                    )
                }
            )
        }
    }
}
