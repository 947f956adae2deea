package com.vallenix.android.gwy.mkjxk.report.objective.solution

import android.os.Bundle
import com.vallenix.android.exercise.ExerciseContainer
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.ExerciseSolutionLoaderImpl
import com.vallenix.android.exercise.objective.solution.ExerciseReportSupplier
import com.vallenix.android.exercise.objective.solution.ExerciseSolutionIndexManager
import com.vallenix.android.exercise.objective.solution.SolutionParams
import com.vallenix.android.exercise.retaindatasupplier.ExerciseSupplier
import com.vallenix.android.question.common.data.QuestionAuth
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.ActivityContext
import unnamed.ExerciseReportHolder
import unnamed.QuestionSolutionMapper
import unnamed.SolutionComponents
import unnamed.UniSolutionRequest

/**
 * The solutions of a resit exercise's chosen questions (a knowledge point's wrong questions): the
 * exercise twin of JamQuestionSolutionActivity, loading the exercise, its solutions and its report
 * by exerciseId.
 */
@Route("/{tiCourse}/exercise/{exerciseId}/resit_question_solution")
class ResitQuestionSolutionActivity : ExerciseContainer() {

    @PathVariable
    private var exerciseId: Long = 0L

    @PathVariable
    private lateinit var tiCourse: String

    // 以题目id维度出题解
    @RequestParam
    private var questionIds: List<Long>? = null

    override fun getExerciseLoader(bundle: Bundle): ExerciseLoader {
        return ExerciseSolutionLoaderImpl(ExerciseSupplier(tiCourse, exerciseId),
            { exercise -> UniSolutionRequest(tiCourse, exercise, QuestionAuth(exercise)) },
            { exercise -> ExerciseReportSupplier(tiCourse, exercise.id) },
            { exercise, uniSolutions, exerciseReport, activity ->
                val solutionParams = SolutionParams(bundle)
                val solutionIndex = ExerciseSolutionIndexManager(solutionParams.tiCourse, exercise.id, solutionParams.onlyError, solutionParams.index, activity.viewModelStore)
                SolutionComponents.factory()
                    .create(
                        ActivityContext(activity),
                        QuestionSolutionMapper(uniSolutions),
                        solutionParams,
                        tiCourse,
                        exercise,
                        listOf(),
                        solutionIndex,
                        ExerciseReportHolder(solutionParams.tiCourse, exercise, exerciseReport),
                        questionIds ?: listOf()
                    )
            })
    }
}
