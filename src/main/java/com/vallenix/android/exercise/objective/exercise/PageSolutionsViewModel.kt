/*
 * Fetches solutions for a batch of question ids on behalf of a sheet view model. createRequest
 * encodes the ids into one string and fetches them through UniSolutionFetcher with the session id
 * and questionAuth. It sorts the result with SolutionSorter and emits it as a map, subscribed on
 * the IO scheduler.
 */
package com.vallenix.android.exercise.objective.exercise

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Solution
import com.vallenix.android.question.common.UniSolutionFetcher
import com.vallenix.android.question.common.data.QuestionAuth
import unnamed.IdEncoder
import unnamed.ApiPaths
import unnamed.SheetViewModel
import unnamed.SolutionSorter
import io.reactivex.schedulers.Schedulers as d6f
import io.reactivex.Observable as kib

class PageSolutionsViewModel : SheetViewModel<Long, Solution>() {

    /**
     * Must be set before createRequest runs, since reading a lateinit before assignment throws.
     */
    lateinit var questionAuth: QuestionAuth
    var exercise: Exercise? = null
    override fun createRequest(questionIdList: List<Long>): kib<Map<Long, Solution>> {
        ApiPaths.createServiceWithVersion(
                sessionId, 0)
        val questionIdStr = IdEncoder.encode(questionIdList)
        return UniSolutionFetcher(sessionId, questionAuth).getSolutionsByQuestionIds(questionIdStr).flatMap<List<Solution>> { uniSolutions -> kib.just<List<Solution>>(SolutionSorter.sort<Solution>(uniSolutions.solutions)) }
                .flatMap<Map<Long, Solution>> { solutions ->
                    val solutionMapping = LinkedHashMap<Long, Solution>()
                    solutions
                            .forEach { solution -> if (solution != null) solutionMapping[solution.id] = solution }
                    kib.just(solutionMapping)
                }
                .subscribeOn(d6f.io())
    }
}
