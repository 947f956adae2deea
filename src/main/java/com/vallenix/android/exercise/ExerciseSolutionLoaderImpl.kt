/*
 * Provides an ExerciseLoader whose members are all delegated to an ExerciseLoaderImpl, built from
 * a combined exercise-and-report supplier, a per-exercise solutions supplier and a three-argument
 * entry-point factory. That factory is a lambda that calls exerciseEntryPointSupplier and adds the
 * result of exerciseAndReportSupplier.getReport() as the report argument. The same supplier
 * instance is both handed to the delegate and captured by the lambda, so the report comes from the
 * state the loader already uses.
 */
package com.vallenix.android.exercise

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UniSolutions
import com.vallenix.android.business.question.data.report.ExerciseReport
import com.vallenix.android.exercise.retaindatasupplier.ExerciseSupplier
import unnamed.ViewModelDataSupplier as DataSupplier
import unnamed.ExerciseAndReportSupplier
import unnamed.ExerciseComponent10 as ExerciseEntryPoint

/**
 * The default for exerciseAndReportSupplier is built from the two earlier parameters, and
 * getReport() is read only when an entry point is requested, not at construction. The report
 * argument is nullable.
 */
class ExerciseSolutionLoaderImpl(
    exerciseDataSupplier: DataSupplier<Exercise>,
    uniSolutionsDataSupplier: (Exercise) -> DataSupplier<UniSolutions>,
    reportDataSupplier: (Exercise) -> DataSupplier<ExerciseReport>,
    exerciseEntryPointSupplier: (Exercise, UniSolutions, ExerciseReport?, BaseActivity) -> ExerciseEntryPoint,
    exerciseAndReportSupplier: ExerciseAndReportSupplier = ExerciseAndReportSupplier(exerciseDataSupplier, reportDataSupplier)
) : ExerciseLoader by ExerciseLoaderImpl(
    exerciseAndReportSupplier, uniSolutionsDataSupplier,
    { exercise, uniSolutions, baseActivity ->
        exerciseEntryPointSupplier.invoke(exercise, uniSolutions, exerciseAndReportSupplier.getReport(), baseActivity)
    }
) {
    // The fifth argument is passed explicitly so that this delegation resolves to the primary
    // constructor and not back to this one.
    constructor(
        exerciseDataSupplier: ExerciseSupplier,
        uniSolutionsDataSupplier: (Exercise) -> DataSupplier<UniSolutions>,
        reportDataSupplier: (Exercise) -> DataSupplier<ExerciseReport>,
        exerciseEntryPointSupplier: (Exercise, UniSolutions, ExerciseReport?, BaseActivity) -> ExerciseEntryPoint
    ) : this(
        exerciseDataSupplier, uniSolutionsDataSupplier, reportDataSupplier, exerciseEntryPointSupplier,
        ExerciseAndReportSupplier(exerciseDataSupplier, reportDataSupplier)
    )
}
