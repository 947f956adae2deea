/*
 * Routes the jam_question_solution path to an exercise container that shows solutions for one
 * mkdsId. getExerciseLoader gives ExerciseLoaderImpl a MkdsSolutionExerciseSupplier for the
 * exercise, a supplier of its UniSolutions and a factory for the solution component. The last two
 * read that same supplier's fields, so they only see loaded data after its get has run.
 * createSolutionComponent is protected so that subclasses can reuse it.
 */
package com.vallenix.android.gwy.mkjxk.report.objective.solution

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.business.question.data.report.ExerciseReport
import com.vallenix.android.exercise.ExerciseContainer
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.ExerciseLoaderImpl
import com.vallenix.android.exercise.objective.solution.ExerciseSolutionIndexManager
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.gwy.mkds.solution.MkdsSolutionExerciseSupplier
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.ReportExerciseState
import unnamed.ActivityContext
import unnamed.QuestionSolutionMapper
import unnamed.SolutionComponents4
import unnamed.ViewModelDataSupplier
import androidx.lifecycle.ViewModelStore as g1j

/**
 * The {mkdsId:\\d+} pattern matches digits only, so a path ending in
 * /mkds/123/jam_question_solution gives mkdsId 123.
 */
@Route("/{tiCourse}/mkds/{mkdsId:\\d+}/jam_question_solution")
open class JamQuestionSolutionActivity : ExerciseContainer() {

    /**
     * Stays 0 unless the path supplies a value.
     */
    @PathVariable
    private var mkdsId: Long = 0L

    @PathVariable
    protected lateinit var tiCourse: String

    // 以题目id维度出题解
    @RequestParam
    private var questionIds: List<Long>? = null

    override fun getExerciseLoader(bundle: Bundle): ExerciseLoader {
        // One supplier instance serves all three arguments below, so the solutions and the report
        // come from the same load as the exercise.
        val supplier = MkdsSolutionExerciseSupplier(mkdsId, tiCourse)

        return ExerciseLoaderImpl(supplier, { _ ->
            object : ViewModelDataSupplier<UniSolutions> {
                override fun get(viewModelStore: g1j): UniSolutions {
                    return supplier.getUniSolutions()
                }
            }
        }, { exercise, uniSolutions, activity ->
            createSolutionComponent(bundle, exercise, uniSolutions, supplier.getExerciseReport(), activity)
        })
    }

    /**
     * The solutions of the chosen questions (questionIds), for the jam here and for the resit
     * exercise in ResitQuestionSolutionActivity. This uses the course from the bundle's
     * SolutionParams, not the tiCourse path variable.
     */
    protected fun createSolutionComponent(bundle: Bundle, exercise: Exercise, uniSolutions: UniSolutions,
                                          exerciseReport: ExerciseReport?, activity: BaseActivity) =
        SolutionParams(bundle).let { solutionParams ->
            val solutionIndex = ExerciseSolutionIndexManager(solutionParams.tiCourse, exercise.id, solutionParams.onlyError, solutionParams.index, activity.viewModelStore)
            // The index manager is keyed by the bundle's course, the exercise id, onlyError and
            // the start index, and it keeps its state in the activity's viewModelStore. A null
            // questionIds is passed on as an empty list.
            SolutionComponents4.factory()
                .create(
                    ActivityContext(activity),
                    QuestionSolutionMapper(uniSolutions),
                    solutionParams,
                    tiCourse,
                    exercise,
                    listOf(),
                    solutionIndex,
                    ReportExerciseState(solutionParams.tiCourse, exercise, exerciseReport),
                    questionIds ?: listOf()
                )
        }
}
