/*
 * Builds the exercise loader for browsing a paper's solutions, identified by a course prefix and a
 * paper id. The exercise comes from a blocking paper-sheet request and is given the paper id as
 * its own id. Solutions are then loaded by SolutionsLoader, and the exercise, those solutions and
 * the hosting activity are wired into a browse-solution component. Its index manager is keyed by
 * the string "paper_" plus the paper id. ExerciseLoaderImpl decides when each of the three
 * supplied functions runs.
 */
package com.vallenix.android.split.exercise.objective.browsersolution.routers

import android.os.Bundle
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.split.exercise.ExerciseLoader
import com.vallenix.android.split.exercise.ExerciseLoaderCreator
import com.vallenix.android.split.exercise.ExerciseLoaderImpl
import com.vallenix.android.split.exercise.objective.browsersolution.BrowserIndexManager
import com.vallenix.android.split.exercise.objective.solution.SolutionParams
import unnamed.ApiServiceFactory3
import unnamed.AsyncDataLoader
import unnamed.ActivityContext
import unnamed.ServiceProvider
import unnamed.BrowserSolutionComponents
import unnamed.DataService
import unnamed.SolutionSource
import unnamed.SubjectUtil
import unnamed.SolutionListResolver
import unnamed.SolutionsLoader
import unnamed.ExerciseApi2

internal class PaperExerciseLoaderCreator(
    private val tiCourse: String,
    private val paperId: Long
): ExerciseLoaderCreator {
    override fun create(): ExerciseLoader {
        // The exercise fetch is wrapped in AsyncDataLoader so the loader gets it through that
        // class rather than calling the API itself.
        return ExerciseLoaderImpl(AsyncDataLoader(Exercise::class.java) { loadExercise() }, {

            // Builds the solutions loader for this course from the lambda's argument.
            SolutionsLoader(tiCourse, it)
        }, { exercise, uniSolutions, baseActivity ->

            // The browse-solution graph, with the defaults the other browse routers give it
            // (BrowserSolutionLoaderCreator) and no return page after the last question.
            BrowserSolutionComponents.builder()
                .create(
                    ActivityContext(baseActivity),
                    SolutionListResolver(uniSolutions!!),
                    tiCourse,
                    exercise,
                    BrowserIndexManager(tiCourse, "paper_${paperId}"),
                    DataService(tiCourse, exercise).setNoteEnable(SubjectUtil.isNotEssaySubject(tiCourse)),
                    SolutionParams(Bundle.EMPTY),
                    SolutionSource.DefaultSolutionSource(),
                    null
                )
        })
    }

    /**
     * Runs on whatever thread the caller uses and blocks until the first sheet list arrives;
     * blockingFirst rethrows a request error as an exception.
     */
    private fun loadExercise(): Exercise {
        // The service is resolved for a base URL derived from the course prefix, so papers of
        // different courses go to their own endpoint.
        return ServiceProvider.getDefault().getService(ApiServiceFactory3.buildBaseUrl(tiCourse), ExerciseApi2::class.java)
            .getPaperSheet(paperId)
            .map { list ->
                Exercise().apply {
                    // The exercise id is the paper id itself, so later lookups by exercise id find
                    // this paper.
                    id = paperId
                    sheet = list
                }
            }
            .blockingFirst()
    }
}
