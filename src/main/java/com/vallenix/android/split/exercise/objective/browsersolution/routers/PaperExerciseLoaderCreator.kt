package com.vallenix.android.split.exercise.objective.browsersolution.routers

import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.split.exercise.ExerciseLoader
import com.vallenix.android.split.exercise.ExerciseLoaderCreator
import com.vallenix.android.split.exercise.ExerciseLoaderImpl
import com.vallenix.android.split.exercise.objective.browsersolution.BrowserIndexManager
import unnamed.ApiServiceFactory3
import unnamed.AsyncDataLoader
import unnamed.ActivityContext
import unnamed.ServiceProvider
import unnamed.SolutionComponent
import unnamed.SolutionListResolver
import unnamed.SolutionsLoader
import unnamed.ExerciseApi2

internal class PaperExerciseLoaderCreator(
    private val tiCourse: String,
    private val paperId: Long
): ExerciseLoaderCreator {
    /**
     * The loader loads the sheet, builds solutions for the same tiCourse, and assembles the
     * solution component from both.
     */
    override fun create(): ExerciseLoader {
        return ExerciseLoaderImpl(AsyncDataLoader(Exercise::class.java) { loadExercise() }, {

            SolutionsLoader(tiCourse, it)
        }, { exercise, uniSolutions, baseActivity ->

            SolutionComponent.factory()
                .create(
                    ActivityContext(baseActivity),
                    SolutionListResolver(uniSolutions!!),
                    tiCourse,
                    exercise,
                    BrowserIndexManager(tiCourse, "paper_${paperId}")
                )
        })
    }

    /**
     * Blocks until getSheet emits, so it must run off the main thread. An error is rethrown, and
     * an empty stream throws NoSuchElementException.
     */
    private fun loadExercise(): Exercise {
        return ServiceProvider.getDefault().getService(ApiServiceFactory3.buildBaseUrl(tiCourse), ExerciseApi2::class.java)
            .getPaperSheet(paperId)
            .map { list ->
                Exercise().apply {
                    id = paperId
                    sheet = list
                }
            }
            .blockingFirst()
    }
}
