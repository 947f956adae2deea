package com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.normal.exercise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.exercise.objective.exercise.ObjectiveExerciseContainer
import unnamed.ActionInterceptor
import unnamed.RouteLauncher
import unnamed.Router
import unnamed.RouterCallback
import unnamed.loaderCreator
import unnamed.tryOpen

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
        page: Router,
        bundle: Bundle,
        callback: RouterCallback?,
    ): Boolean {
        return context.tryOpen(bundle, "singleQuestionTimeLimit", launcher, page) {
            val intent = Intent(context, ObjectiveExerciseContainer::class.java).apply {
                putExtras(bundle)
                // The loader gets the course from the path and the same bundle that is copied into
                // the intent.
                loaderCreator = ExerciseLoaderCreator(tiCourse, bundle)
            }
            launcher.start(intent, page.requestCode, page.callback?.extras())
            // Returning true reports the route as handled.
            true
        }
    }
}
