/*
 * Routed activity that gives the exercise container a loader for the one question named by
 * questionId, in the course taken from the route path. The loader always starts at index zero and
 * drops saved positions. Its Exercise comes from a cached provider that builds a one-question
 * exercise on demand, with a QuestionAuth tied to the same id.
 */
package com.vallenix.android.gwy.question.book

import android.os.Bundle
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.ExerciseContainer
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.split.exercise.objective.IndexManager
import com.vallenix.android.question.common.data.QuestionAuth
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.CachedValueProvider
import unnamed.ExerciseFactory3
import unnamed.ExerciseLoaderProvider
import unnamed.CachedValueProvider.ValueFactory as Provider3

@Route(value = ["/{tiCourse}/question/book_solution"])
class BookSolutionActivity: ExerciseContainer() {
    @PathVariable
    private lateinit var tiCourse: String
    /**
     * Defaults to 0 until the router sets it. The value feeds both the exercise's question list
     * and the QuestionAuth.
     */
    @RequestParam
    private var questionId: Long = 0

    override fun getExerciseLoader(bundle: Bundle): ExerciseLoader {
        return ExerciseLoaderProvider(
            tiCourse,
            object : IndexManager {
                // Saving is a no-op and the initial index is fixed at 0, so reopening always lands
                // on the first question.
                override fun saveIndex(index: Int) {}
                override fun getInitIndex(questionIds: List<Long>) = 0
            },
            CachedValueProvider(Exercise::class.java, Provider3 {
                ExerciseFactory3.createExerciseWithoutAnswers(
                    0,
                    listOf(questionId), ""
                )
            }),
            QuestionAuth(11, questionId)
        ).exerciseLoader
    }
}
