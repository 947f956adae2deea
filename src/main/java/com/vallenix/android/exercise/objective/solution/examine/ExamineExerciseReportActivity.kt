/*
 * Opens the report screen for one examine-type exercise, using the course and exercise id taken
 * from the route path. onCreate builds an ExerciseContainerUI around an ExerciseSolutionLoaderImpl
 * and then calls loadExercise. The loader gets four suppliers: one for the exercise itself, and
 * three lambdas. Those lambdas turn the loaded exercise into a solutions request and a report
 * request, then combine exercise, solutions, report and activity into the Dagger component that
 * drives the screen.
 */
package com.vallenix.android.exercise.objective.solution.examine

import android.os.Bundle

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.exercise.ExerciseContainerUI
import com.vallenix.android.exercise.ExerciseSolutionLoaderImpl
import com.vallenix.android.exercise.objective.solution.ExerciseReportSupplier
import com.vallenix.android.exercise.retaindatasupplier.ExerciseSupplier
import com.vallenix.android.question.common.data.QuestionAuth
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route

import unnamed.ActivityContext
import unnamed.DaggerExamineExerciseComponent
import unnamed.ReportExerciseState
import unnamed.SolutionDataSource2
import unnamed.UniSolutionRequest

@Route("/{tiCourse}/exercise/examine/{exerciseId}/report")
class ExamineExerciseReportActivity : BaseActivity() {
    /**
     * Read in onCreate, so it must be set before super.onCreate returns; reading an unset lateinit
     * String throws UninitializedPropertyAccessException.
     */
    @PathVariable
    private lateinit var tiCourse: String

    /**
     * Defaults to 0 when not filled from the path.
     */
    @PathVariable
    private var exerciseId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every lambda closes over tiCourse, so course scoping stays consistent across the
        // exercise, solutions, report and component.
        ExerciseContainerUI(
                ExerciseSolutionLoaderImpl(
                        ExerciseSupplier(tiCourse = tiCourse, exerciseId = exerciseId),
                        uniSolutionsDataSupplier = {
                            UniSolutionRequest(
                                    tiCourse = tiCourse,
                                    exercise = it,
                                    questionAuth = QuestionAuth(it)
                            )
                        },
                        reportDataSupplier = {
                            ExerciseReportSupplier(
                                    tiCourse = tiCourse,
                                    exerciseId = it.id
                            )
                        },
                        exerciseEntryPointSupplier = { exercise, uniSolutions, exerciseReport, baseActivity ->
                            DaggerExamineExerciseComponent.factory().create(
                                    ActivityContext(baseActivity),
                                    tiCourse,
                                    exercise,
                                    ReportExerciseState(
                                            tiCourse,
                                            exercise,
                                            exerciseReport
                                    ),
                                    SolutionDataSource2(uniSolutions.solutions)
                            )
                        }
                )
        ).loadExercise(this, savedInstanceState)
    }

    /**
     * Always true for this screen, whatever BaseActivity would decide otherwise.
     */
    override fun isNightThemeEnabled(): Boolean {
        return true
    }
}
