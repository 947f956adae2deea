/*
 * Adapts an exercise resolver, per-exercise solution and report resolver factories and a
 * four-argument UI factory into an ExerciseLoader by delegating every ExerciseLoader member to an
 * ExerciseLoaderImpl. The combined exercise-and-report supplier is passed to the delegate and is
 * also read by the UI lambda, so the report handed to the UI comes from that same instance.
 */
package com.vallenix.android.split.exercise

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.split.question.data.Exercise
import com.vallenix.android.business.split.question.data.UniSolutions
import com.vallenix.android.business.split.question.data.report.ExerciseReport
import com.vallenix.android.split.exercise.retaindatasupplier.ExerciseSupplier
import unnamed.ArgumentResolver
import unnamed.ExerciseAndReportSupplier2
import unnamed.ExerciseComponentBase
import unnamed.QuadFunction

class ExerciseSolutionLoaderImpl(
        exerciseSupplier: ArgumentResolver<Exercise>,
        solutionsLoaderCreator: (Exercise) -> ArgumentResolver<UniSolutions>,
        exerciseReportSupplierCreator: (Exercise) -> ArgumentResolver<ExerciseReport>,
        uiCreator: QuadFunction<Exercise, UniSolutions, ExerciseReport?, BaseActivity, ExerciseComponentBase>,
        exerciseAndReportSupplier: ExerciseAndReportSupplier2 = ExerciseAndReportSupplier2(exerciseSupplier, exerciseReportSupplierCreator)):
        ExerciseLoader by ExerciseLoaderImpl(
                exerciseAndReportSupplier,
            { exercise: Exercise ->  solutionsLoaderCreator(exercise)  },
            { exercise: Exercise, uniSolutions: UniSolutions, baseActivity: BaseActivity ->
                val report = exerciseAndReportSupplier.report()
                // The report is read when the UI is built rather than at construction, and
                // uiCreator accepts a null report.
                uiCreator.invoke(exercise, uniSolutions, report, baseActivity)
            }) {
    // Accepts an ExerciseSupplier, passes it as the exercise resolver and builds the combined
    // supplier from it explicitly.
    constructor(exerciseSupplier: ExerciseSupplier,
                solutionsLoaderCreator: (Exercise) -> ArgumentResolver<UniSolutions>,
                exerciseReportSupplierCreator: (Exercise) -> ArgumentResolver<ExerciseReport>,
                uiCreator: QuadFunction<Exercise, UniSolutions, ExerciseReport?, BaseActivity, ExerciseComponentBase>):
            this(exerciseSupplier, solutionsLoaderCreator, exerciseReportSupplierCreator, uiCreator, ExerciseAndReportSupplier2(exerciseSupplier, exerciseReportSupplierCreator))
}
