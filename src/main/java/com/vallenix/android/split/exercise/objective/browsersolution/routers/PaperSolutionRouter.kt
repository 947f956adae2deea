/*
 * Routes a course-and-paper path to the exercise container. It opens the container with every
 * extra from the incoming bundle, attaches a loader creator built from tiCourse and paperId, and
 * launches it with the request's code and callback.
 */
package com.vallenix.android.split.exercise.objective.browsersolution.routers

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.exercise.ExerciseContainer

import unnamed.ActionInterceptor
import unnamed.ApiRequest
import unnamed.IntentExtras
import unnamed.RouteLauncher
import unnamed.RouterCallback

@Route(value = ["/{tiCourse}/paper/{paperId}/solution"], priority = 1000)
class PaperSolutionRouter : ActionInterceptor {

    @PathVariable
    private lateinit var tiCourse: String

    @PathVariable
    private var paperId: Long = 0

    @RequestParam
    private var title: String? = null

    override fun dispatchWithExtras(
        context: Context,
        launcher: RouteLauncher,
        page: ApiRequest,
        bundle: Bundle,
        callback: RouterCallback?
    ): Boolean {
        val intent = Intent(context, ExerciseContainer::class.java)
        intent.putExtras(bundle)
        // Reads the lateinit tiCourse, so it must be set before dispatch runs or this line throws.
        IntentExtras.putLoaderCreator(intent, PaperExerciseLoaderCreator(tiCourse, paperId))
        // A null page callback passes a null options bundle.
        launcher.launch(intent, page.requestCode, page.callback?.toBundle())
        // Always returns true once the launch call has been made.
        return true
    }
}
