/*
 * Builds the loader for an exercise solution screen from the solution parameters. It supplies the
 * exercise by course, id and token, and gives the loader factories for the solutions loader, the
 * report supplier and the UI. The UI factory receives the loaded exercise, solutions, report and
 * activity. It picks one of two component graphs depending on whether the exercise sheet is
 * flagged as an examine exercise.
 */
package com.vallenix.android.split.exercise.objective.solution

import com.vallenix.android.split.exercise.ExerciseLoader
import com.vallenix.android.split.exercise.ExerciseLoaderCreator
import com.vallenix.android.split.exercise.ExerciseSolutionLoaderImpl
import com.vallenix.android.split.exercise.retaindatasupplier.ExerciseSupplier
import unnamed.DaggerKeExamQuestionUiProcessComponents
import unnamed.SolutionComponents
import unnamed.ReportSolutionSource
import unnamed.ActivityContext
import unnamed.ReturnButtonAdapter
import unnamed.SolutionListResolver
import unnamed.SolutionLiveDataSource
import unnamed.SolutionsLoader

internal class SolutionLoaderCreator(private val params: SolutionParams) : ExerciseLoaderCreator {

    companion object {
        private const val serialVersionUID = 6911073361258604006L
    }

    /**
     * Only wires lambdas; nothing here loads data, and each factory is invoked later with the
     * exercise it receives.
     */
    override fun create(): ExerciseLoader {
        val exerciseSupplier = ExerciseSupplier(params.tiCourse, params.exerciseId, params.token)
        return ExerciseSolutionLoaderImpl(
            exerciseSupplier = exerciseSupplier,
            solutionsLoaderCreator = { exercise -> SolutionsLoader(params.tiCourse, exercise) },
            exerciseReportSupplierCreator = { exercise ->
                ExerciseReportSupplier(params.tiCourse, exercise.id)
            },
            uiCreator = { exercise, solutions, report, baseActivity ->
                val appModule = ActivityContext(baseActivity)
                if (exercise.sheet?.features?.isExamineExercise == true) {
                    // Examine exercises get the exam controller, fed a report-backed solution
                    // source and the solutions list as a live data source.
                    DaggerKeExamQuestionUiProcessComponents.factory().createExerciseController(
                        appModule,
                        params.tiCourse,
                        exercise,
                        ReportSolutionSource(
                            params.tiCourse,
                            exercise,
                            report
                        ),
                        SolutionLiveDataSource(solutions.solutions)
                    )
                } else {
                    // Other exercises use the builder, which also receives the params, an index
                    // manager and an optional container view.
                    SolutionComponents.builder()
                        .setSolutionParams(params)
                        .setExercise(exercise)
                        .setStringKey(params.tiCourse)
                        .setAppModule(appModule)
                        .setSolutionListResolver(SolutionListResolver(solutions))
                        .setIndexManager(
                            ExerciseSolutionIndexManager(
                                params.tiCourse,
                                exercise.id,
                                params.onlyError,
                                params.index,
                                baseActivity.viewModelStore
                            )
                        )
                        .setContainerView(
                            if (exercise.sheet.type == 3) {
                                ReturnButtonAdapter(params.tiCourse, exercise.sheet)
                            } else null
                        )
                        .setSolutionSource(
                            ReportSolutionSource(
                                params.tiCourse, exercise,
                                report
                            )
                        )
                        .build()
                }
            }
        )
    }
}
