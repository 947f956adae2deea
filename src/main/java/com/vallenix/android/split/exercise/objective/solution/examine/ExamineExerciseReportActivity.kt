/*
 * Shows the report of an examine exercise for the course and exercise id taken from the route.
 * onCreate builds a solution loader whose UI factory always creates the exam controller. It then
 * hands that loader to an exercise container that loads into this activity.
 */
package com.vallenix.android.split.exercise.objective.solution.examine

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import com.vallenix.android.split.exercise.ExerciseContainerUI
import com.vallenix.android.split.exercise.ExerciseSolutionLoaderImpl
import com.vallenix.android.split.exercise.objective.solution.ExerciseReportSupplier
import com.vallenix.android.split.exercise.retaindatasupplier.ExerciseSupplier
import unnamed.DaggerKeExamQuestionUiProcessComponents
import unnamed.ReportSolutionSource
import unnamed.ActivityContext
import unnamed.SolutionLiveDataSource
import unnamed.SolutionsLoader

@Route(value = ["/{tiCourse}/exercise/examine/{exerciseId}/report"], priority = 1000)
class ExamineExerciseReportActivity : BaseActivity() {
    @PathVariable
    private lateinit var tiCourse: String

    @PathVariable
    private var exerciseId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built from the course and id only; no token is passed here.
        val exerciseSupplier = ExerciseSupplier(
            tiCourse = tiCourse,
            exerciseId = exerciseId
        )
        val exerciseSolutionLoader = ExerciseSolutionLoaderImpl(
            exerciseSupplier = exerciseSupplier,
            solutionsLoaderCreator = { exercise ->
                SolutionsLoader(tiCourse, exercise)
            },
            exerciseReportSupplierCreator = { exercise ->
                ExerciseReportSupplier(tiCourse, exercise.id)
            },
            uiCreator = { exercise, solutions, report, baseActivity ->
                DaggerKeExamQuestionUiProcessComponents.factory().createExerciseController(
                    ActivityContext(baseActivity),
                    tiCourse,
                    exercise,
                    ReportSolutionSource(
                        tiCourse,
                        exercise,
                        report
                    ),
                    SolutionLiveDataSource(solutions.solutions)
                )
            }
        )
        // The activity and its saved state are both forwarded to the container, which drives the
        // loading.
        ExerciseContainerUI(exerciseSolutionLoader).loadExercise(this, savedInstanceState)
    }

    /**
     * Always true, so this screen reports night theme as enabled whatever the state.
     */
    override fun isNightThemeEnabled(): Boolean {
        return true
    }
}
