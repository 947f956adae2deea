/*
 * Route handler for note-solution paths that opens EnglishExerciseContainer. It copies the
 * incoming extras into the intent and attaches a loader creator. That creator rebuilds the
 * exercise from the keypoint id, the question-id string and the title taken from the request. The
 * handler then launches the intent with the page's request code and callback.
 */
package com.vallenix.android.module.kaoyan.english.exercise.practice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.exercise.objective.RetainExerciseSupplier
import com.vallenix.android.split.exercise.objective.browsersolution.BrowserIndexManager
import com.vallenix.android.split.exercise.objective.browsersolution.BrowserSolutionLoaderCreator
import unnamed.ActionInterceptor
import unnamed.ApiRequest
import unnamed.ExerciseQuestionIds
import unnamed.IntentExtras
import unnamed.LongListUtils
import unnamed.RouteLauncher
import unnamed.RouterCallback

/**
 * tiCourse must be "kyyy" followed by one or more digits; for example, /kyyy3/note/solution
 * matches, and /kyyy/note/solution does not.
 */
@Route(value = ["/{tiCourse:kyyy\\d+}/note/solution"], priority = 1)
class EnglishNoteSolutionRouter : ActionInterceptor {

    @PathVariable
    private lateinit var tiCourse: String

    @RequestParam
    private var keypointId: Long = 0

    @RequestParam
    private lateinit var questionIds: String

    @RequestParam
    private lateinit var title: String

    override fun dispatchWithExtras(
        context: Context?,
        launcher: RouteLauncher?,
        page: ApiRequest?,
        bundle: Bundle?,
        callback: RouterCallback?
    ): Boolean {
        // Returns false without launching when any of these four arguments is null; a null
        // callback is allowed.
        if (context == null || launcher == null || page == null || bundle == null) {
            return false
        }
        val intent = Intent(context, EnglishExerciseContainer::class.java)
        intent.putExtras(bundle)

        // The index key is "note_" plus the keypoint id, so keypointId 42 yields "note_42" and
        // browsing position is tracked per keypoint.
        val indexManager = BrowserIndexManager(tiCourse, String.format("note_%s", keypointId))
        val sp = ExerciseSupplier(keypointId, questionIds, title)
        val loaderCreator = BrowserSolutionLoaderCreator(tiCourse, indexManager, sp)
        IntentExtras.putLoaderCreator(intent, loaderCreator)
        // A page without a callback passes null as the launch bundle.
        launcher.launch(intent, page.requestCode, page.callback?.toBundle())
        return true
    }

    /**
     * Holds only the request values needed to rebuild the exercise; serialVersionUID fixes its
     * serialized form.
     */
    class ExerciseSupplier(
        private val keypointId: Long,
        private val questionIds: String,
        private val title: String
    ) : RetainExerciseSupplier() {

        companion object {
            private const val serialVersionUID = 4317227418834805748L
        }

        override fun doGet(): Exercise {
            // The question-id string is turned into a list of longs before the exercise is
            // created.
            return ExerciseQuestionIds.create(keypointId, LongListUtils.parseLongList(questionIds), title)
        }
    }
}
