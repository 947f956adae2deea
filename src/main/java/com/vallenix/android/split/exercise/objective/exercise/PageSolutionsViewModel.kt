/*
 * Loads the solutions for one page of question ids and returns them keyed by question id. The
 * request goes through ExerciseApi on the io scheduler. The response is then unwrapped, given
 * plugins by SolutionPluginHelper using the exercise's sheet id, and collected into a map.
 */
package com.vallenix.android.split.exercise.objective.exercise

import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Solution
import unnamed.ApiClient
import unnamed.ApiFactory4
import unnamed.ExerciseApi
import unnamed.CollectionUtils
import unnamed.IdEncoder
import unnamed.PagedViewModel
import unnamed.SolutionPluginHelper
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.Observable as kib

class PageSolutionsViewModel : PagedViewModel<Long, Solution>() {
    var exercise: Exercise? = null
    override fun fetchValues(questionIdList: List<Long>): kib<Map<Long, Solution>> {
        val ga = ApiClient.create(ApiFactory4.getBaseUrl(source), ExerciseApi::class.java)
        return ga.getUniSolutions(IdEncoder.encode(questionIdList))
            // Materials are given to their solutions when the response has some, as SolutionsLoader
            // does.
            .map { if (CollectionUtils.isNotEmpty(it.materials)) it.dispatchMaterials().solutions else it.solutions }
            .flatMap { solutions ->
                val eid = exercise?.sheet?.id ?: 0L
                // The sheet id falls back to 0 while the exercise or its sheet is not set.
                kib.just(SolutionPluginHelper.attachPlugins(solutions, ga, eid))
            }.flatMap<Map<Long, Solution>> { solutions ->
                val map = mutableMapOf<Long, Solution>()
                for (solution in solutions) {
                    // Null entries are skipped, and a repeated id keeps the last solution seen.
                    if (solution != null) {
                        map[solution.id] = solution
                    }
                }
                kib.just(map)
            }
            .subscribeOn(d6f.io())
    }
}
