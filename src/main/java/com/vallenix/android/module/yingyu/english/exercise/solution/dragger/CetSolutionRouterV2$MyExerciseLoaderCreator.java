/*
 * Creates the CetSolutionLoader for a given set of solution parameters. It adds an
 * ExerciseSupplier for the exercise, a DataService per exercise as course context, and a user
 * state supplier that wraps an exercise report in a ReportSolutionSource.
 */
package com.vallenix.android.module.yingyu.english.exercise.solution.dragger;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.report.ExerciseReport;
import com.vallenix.android.split.exercise.ExerciseLoader;
import com.vallenix.android.split.exercise.ExerciseLoaderCreator;
import com.vallenix.android.split.exercise.retaindatasupplier.ExerciseSupplier;

import unnamed.AsyncDataLoader;
import unnamed.DataService;
import unnamed.ReportSolutionSource;
import unnamed.SheetExerciseReportLoader;
import unnamed.SheetTypes2;
import unnamed.ShenlunExerciseReportLoader;

class CetSolutionRouterV2$MyExerciseLoaderCreator implements ExerciseLoaderCreator {
    private static final long serialVersionUID = 3021424350797844368L;
    private final CetSolutionParams params;

    public CetSolutionRouterV2$MyExerciseLoaderCreator(CetSolutionParams params) {
        this.params = params;
    }

    @Override
    public ExerciseLoader create() {
        // This passes the four-argument constructor, so the default SolutionsLoader and
        // DefaultEntryPointCreator are used.
        return new CetSolutionLoader(
                params,
                new ExerciseSupplier(params.tiCourse, params.exerciseId),
                exercise -> new DataService(params.tiCourse, exercise),
                (exercise, vmStore) -> {
                    // Sheet types accepted by SheetTypes2.isReportType use
                    // SheetExerciseReportLoader, and all others use ShenlunExerciseReportLoader.
                    // The report is fetched inside the loader's background step.
                    final AsyncDataLoader<ExerciseReport> reportSupplier = SheetTypes2.isReportType(exercise.getSheet().getType())
                            ? new SheetExerciseReportLoader(params.tiCourse, params.exerciseId)
                            : new ShenlunExerciseReportLoader(params.tiCourse, params.exerciseId);
                    // The sheet type is read from the exercise already loaded, so this supplier
                    // needs getExercise's first stage to have finished.
                    return new ReportSolutionSource(
                            params.tiCourse,
                            exercise,
                            reportSupplier.get(vmStore)
                    );
                }
        );
    }
}
