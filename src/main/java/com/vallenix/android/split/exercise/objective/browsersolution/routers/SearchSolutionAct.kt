/*
 * Opens a solution browser for a search hit. The hit is either one question or, when materialId is
 * positive, all solutions of a material. onCreate builds a loader creator from three parts: the
 * course, an index manager that starts at the searched question, and a supplier that builds the
 * exercise. The creator's result goes to ExerciseContainerUI, which loads it into this activity.
 */
package com.vallenix.android.split.exercise.objective.browsersolution.routers

import android.os.Bundle

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.exercise.ExerciseContainerUI
import com.vallenix.android.split.exercise.objective.IndexManager
import com.vallenix.android.split.exercise.objective.RetainExerciseSupplier
import com.vallenix.android.split.exercise.objective.browsersolution.BrowserSolutionLoaderCreator

import io.reactivex.Observable

import kotlin.math.max

import unnamed.ApiClient
import unnamed.ApiFactory4
import unnamed.ExerciseApi
import unnamed.ExerciseQuestionIds

@Route(value = ["/{tiCourse}/search/solution"], priority = 1000)
class SearchSolutionAct : BaseActivity() {

    @PathVariable
    private var tiCourse: String? = null

    @RequestParam
    private var questionId: Long = 0

    @RequestParam
    private var materialId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val creator = BrowserSolutionLoaderCreator(
            tiCourse,
            SearchIndexManager(questionId),
            ExerciseSupplier(tiCourse, questionId, materialId)
        )
        ExerciseContainerUI(creator.create()).loadExercise(this, savedInstanceState)
    }

    override fun isNightThemeEnabled() = true

    override fun isFontScaleEnabled() = true

    class SearchIndexManager(private val initQuestionId: Long) : IndexManager {
        override fun getInitIndex(questionIds: List<Long>): Int {
            // indexOf gives -1 for an absent id, and max clamps it to 0. With ids [5, 9], id 9
            // starts at index 1 and id 7 starts at index 0.
            return max(0, questionIds.indexOf(initQuestionId))
        }

        /**
         * The current position is not stored.
         */
        override fun saveIndex(index: Int) {}
    }

    class ExerciseSupplier(private val tiCourse: String?, private val questionId: Long, private val materialId: Long) :
        RetainExerciseSupplier() {
        override fun doGet(): Exercise {
            // A positive materialId fetches that material's solutions and keeps their ids in the
            // returned order. Zero or a negative value falls back to a list holding only
            // questionId.
            val idsObs = if (materialId > 0) {
                ApiClient.create(ApiFactory4.getBaseUrl(tiCourse), ExerciseApi::class.java).getMaterialSolutions(materialId).map { solutions ->
                    solutions.map { it.id }
                }
            } else {
                Observable.just(listOf(questionId))
            }
            // The exercise id is the material id when positive, otherwise the question id.
            // blockingSingle blocks the calling thread until the single value arrives and throws
            // if the observable errors or emits nothing.
            return idsObs.map {
                ExerciseQuestionIds.createExercise(if (materialId > 0) materialId else questionId, it, "")
            }.blockingSingle()
        }
    }
}
