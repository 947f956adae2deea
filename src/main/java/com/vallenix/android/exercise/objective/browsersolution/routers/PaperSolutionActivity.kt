/*
 * Opens solutions for one paper: it fetches that paper's sheet from the course's exercise API and
 * wraps it in an Exercise. It then gives ExerciseLoaderImpl three parts that share the route's
 * tiCourse, paperId and questionAuth: the exercise provider, a solution-request builder and a
 * factory for the solution component.
 */
package com.vallenix.android.exercise.objective.browsersolution.routers

import unnamed.ServiceProvider

import android.os.Bundle
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Sheet
import com.vallenix.android.exercise.ExerciseContainer
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.ExerciseLoaderImpl
import com.vallenix.android.exercise.objective.browsersolution.BrowserIndexManager
import com.vallenix.android.question.common.data.QuestionAuth
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.ActivityContext
import unnamed.AndroidApiFactory
import unnamed.CachedValueProvider
import unnamed.ExerciseApi3
import unnamed.QuestionAuthDefaults
import unnamed.QuestionSolutionMapper
import unnamed.SolutionComponents5
import unnamed.UniSolutionRequest

/**
 * The {paperId:\\d+} pattern matches only digit strings, so paperId arrives as a number; tiCourse
 * also comes from the path and selects the API base URL used below.
 */
@Route("/{tiCourse}/paper/{paperId:\\d+}/solution")
class PaperSolutionActivity : ExerciseContainer() {

    @PathVariable
    private lateinit var tiCourse: String

    @PathVariable
    private var paperId: Long = 0

    @RequestParam
    private var title: String? = null

    /**
     * Starts as QuestionAuthDefaults.RESTRICTED_AUTH and keeps that value unless the request
     * parameter supplies another.
     */
    @RequestParam
    private var questionAuth: QuestionAuth = QuestionAuthDefaults.RESTRICTED_AUTH

    fun getPaperId(): Long = paperId

    companion object {
        /**
         * blockingFirst holds the calling thread until the first sheet is emitted; the built
         * Exercise reuses paperId as its id, so exercise and paper share one number.
         */
        private fun loadPaperExercise(activity: PaperSolutionActivity): Exercise = ServiceProvider.getDefault().getService(
            AndroidApiFactory.buildAndroidUrl(activity.tiCourse), ExerciseApi3::class.java
        )
            .getPaperSheet(activity.paperId)
            .map { sheet: Sheet ->
                Exercise().apply {
                    id = activity.paperId
                    status = 1
                    this.sheet = sheet
                }
            }
            .blockingFirst()
    }

    /**
     * The third lambda keys BrowserIndexManager by tiCourse and "paper_" plus the id, so paperId
     * 123 gives "paper_123".
     */
    override fun getExerciseLoader(bundle: Bundle): ExerciseLoader = ExerciseLoaderImpl(
        CachedValueProvider(Exercise::class.java) { loadPaperExercise(this) },
        {
            // Pairs the route's course and auth with the argument this lambda receives.
            UniSolutionRequest(
                tiCourse,
                it,
                questionAuth,
            )
        },
        { exercise, uniSolutions, baseActivity ->
            SolutionComponents5.factory().create(
                ActivityContext(baseActivity),
                QuestionSolutionMapper(uniSolutions),
                tiCourse,
                exercise,
                BrowserIndexManager(
                    tiCourse,
                    String.format("paper_%s", paperId)
                )
            )
        }
    )
}
