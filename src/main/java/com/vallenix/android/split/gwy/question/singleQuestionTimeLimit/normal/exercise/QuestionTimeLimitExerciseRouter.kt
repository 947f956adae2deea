package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.normal.exercise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.exercise.objective.exercise.ObjectiveExerciseContainer
import unnamed.ActionInterceptor
import unnamed.ApiRequest
import unnamed.ContextRouter
import unnamed.IntentExtras
import unnamed.RouteLauncher
import unnamed.RouterCallback

/**
 * Both an existing numeric exercise id and the create path open the same container.
 */
@Route(
    priority = 1000,
    value = [
        "/{tiCourse}/exercise/normal/singleQuestionTimeLimit/{exerciseId:\\d+}",
        "/{tiCourse}/exercise/normal/singleQuestionTimeLimit/create"
    ]
)
class QuestionTimeLimitExerciseRouter : ActionInterceptor {
    @PathVariable
    private lateinit var tiCourse: String

    override fun dispatchWithExtras(
        context: Context,
        launcher: RouteLauncher,
        page: ApiRequest,
        bundle: Bundle,
        callback: RouterCallback?,
    ): Boolean {
        return ContextRouter.tryOpen(context, bundle, "singleQuestionTimeLimit", launcher, page) {
            val intent = Intent(context, ObjectiveExerciseContainer::class.java).apply {
                putExtras(bundle)
                // The loader gets the course from the path and the same bundle that is copied into
                // the intent.
                IntentExtras.putCreator(this, ExerciseLoaderCreator(tiCourse, bundle))
            }
            launcher.launch(intent, page.requestCode, page.callback?.toBundle())
            // Returning true reports the route as handled.
            true
        }
    }
}
