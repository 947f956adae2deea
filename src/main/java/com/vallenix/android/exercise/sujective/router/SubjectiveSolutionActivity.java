/*
 * Serves the analysis routes for shenlun, zhyynl and manual exercises. getExerciseLoader builds
 * SolutionParams from the saved bundle and uses its course and ID for both the exercise supplier
 * and the report. After the exercise loads, createSolutionState chooses an oral or a standard
 * report loader by sheet type and wraps the loaded report into a ReportExerciseState.
 */
package com.vallenix.android.exercise.sujective.router;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.report.ExerciseReport;
import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.exercise.objective.solution.UserExerciseState;
import com.vallenix.android.exercise.retaindatasupplier.ExerciseSupplier;
import com.vallenix.android.exercise.sujective.SubjectiveSolutionLoader;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import unnamed.CachedValueProvider;
import unnamed.ExerciseReportLoader;
import unnamed.OralExerciseReportLoader;
import unnamed.ReportExerciseState;
import unnamed.SheetTypes2;

/**
 * These routes have no ID placeholder; the ID used comes from SolutionParams.
 */
@Route(value = {"/{tiCourse:shenlun|zhyynl}/analysis",
        "/{tiCourse}/prime_manual/analysis"},
        priority = 1
)
public class SubjectiveSolutionActivity extends ExerciseContainer {
    @PathVariable
    private String tiCourse;
    @PathVariable
    private long exerciseId;

    @Override
    public ExerciseLoader getExerciseLoader(@NonNull Bundle savedInstanceState) {
        SolutionParams params = new SolutionParams(savedInstanceState);
        return new SubjectiveSolutionLoader(params,
                new ExerciseSupplier(params.tiCourse, params.exerciseId),
                (exercise, stateStore) -> createSolutionState(params, exercise, stateStore)
        );
    }

    // Static, taking only its arguments, so it reads no fields of the activity.
    // exercise.getSheet() must be non-null, since its type decides between the oral and the
    // standard report loader.
    public static UserExerciseState createSolutionState(SolutionParams params,
                                                        Exercise exercise,
                                                        ViewModelStore valueStore) {
        CachedValueProvider<? extends ExerciseReport> solutionProvider;
        if (SheetTypes2.isOralType(exercise.getSheet().getType())) {
            solutionProvider = new OralExerciseReportLoader(params.tiCourse, params.exerciseId);
        } else {
            solutionProvider = new ExerciseReportLoader(params.tiCourse, params.exerciseId);
        }

        // The report is fetched through the provider with the given ViewModelStore before the
        // state object is built.
        return new ReportExerciseState(
                params.tiCourse, exercise, solutionProvider.get(valueStore));
    }
}
