package com.vallenix.android.gwy.mkjxk.report.objective.solution

import android.os.Bundle
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.ExerciseSolutionLoaderImpl
import com.vallenix.android.exercise.objective.solution.ExerciseReportSupplier
import com.vallenix.android.exercise.retaindatasupplier.ExerciseSupplier
import com.vallenix.android.question.common.data.QuestionAuth
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import unnamed.UniSolutionRequest

/**
 * The solutions of a resit exercise's chosen questions (a knowledge point's wrong questions): the
 * exercise variant of JamQuestionSolutionActivity, loading the exercise, its solutions and its
 * report by exerciseId and showing them as the jam page does.
 */
@Route("/{tiCourse}/exercise/{exerciseId}/resit_question_solution")
class ResitQuestionSolutionActivity : JamQuestionSolutionActivity() {

    @PathVariable
    private var exerciseId: Long = 0L

    override fun getExerciseLoader(bundle: Bundle): ExerciseLoader {
        return ExerciseSolutionLoaderImpl(ExerciseSupplier(tiCourse, exerciseId),
            { exercise -> UniSolutionRequest(tiCourse, exercise, QuestionAuth(exercise)) },
            { exercise -> ExerciseReportSupplier(tiCourse, exercise.id) },
            { exercise, uniSolutions, exerciseReport, activity ->
                createSolutionComponent(bundle, exercise, uniSolutions, exerciseReport, activity)
            })
    }
}
