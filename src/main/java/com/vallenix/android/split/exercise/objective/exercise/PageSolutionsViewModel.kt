package com.vallenix.android.split.exercise.objective.exercise

import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.Solution
import unnamed.ApiFactory
import unnamed.PagedViewModel
import unnamed.LongListUtils
import unnamed.SolutionPluginHelper
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.Observable as kib

class PageSolutionsViewModel : PagedViewModel<Long, Solution>() {
    var exercise: Exercise? = null
    override fun getLoader(questionIdList: List<Long>): kib<Map<Long, Solution>> {
        val ga = ApiFactory.create(exerciseKey, 0)
        return ApiFactory.wrap(ga.getUniSolutions(LongListUtils.joinLongList(questionIdList)))
            .D { solutions ->
                val eid = exercise?.sheet?.id ?: 0L
                // Falls back to sheet id 0 when the exercise or its sheet is not set.
                kib.just(SolutionPluginHelper.attachPlugins(solutions, ga, eid))
            }.D { solutions ->
                val map = mutableMapOf<Long, Solution>()
                for (solution in solutions) {
                    // Null solutions are dropped, so their ids get no map entry. If an id repeats,
                    // the later solution replaces the earlier one.
                    if (solution != null) {
                        map[solution.id] = solution
                    }
                }
                kib.just(map)
            }
            .subscribeOn(d6f.io())
    }
}
