/*
 * Handles analysis routes for shenlun, zhyynl and prime_manual courses by starting
 * ExerciseContainer with the extras and a serializable loader creator. The creator keeps only
 * SolutionParams read from the extras. It builds a SubjectiveSolutionLoader from an exercise
 * supplier, a DataService per exercise, and a function that loads a report and wraps it in a
 * ReportSolutionSource. The report loader used depends on the sheet type.
 */
package com.vallenix.android.split.exercise.sujective.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.business.split.question.data.report.ExerciseReport;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.exercise.ExerciseContainer;
import com.vallenix.android.split.exercise.ExerciseLoader;
import com.vallenix.android.split.exercise.ExerciseLoaderCreator;
import com.vallenix.android.split.exercise.objective.solution.ExerciseReportSupplier;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.exercise.retaindatasupplier.ExerciseSupplier;
import com.vallenix.android.split.exercise.sujective.SubjectiveSolutionLoader;

import unnamed.ActionInterceptor;
import unnamed.AsyncDataLoader;
import unnamed.DataService;
import unnamed.IntentExtras;
import unnamed.ReportSolutionSource;
import unnamed.RouteHandlerKt;
import unnamed.RouteLauncher;
import unnamed.RouterCallback;
import unnamed.SheetTypes2;
import unnamed.ShenlunExerciseReportLoader;
import unnamed.ApiRequest;

@Route(
        priority = 1,
        value = {
                "/{tiCourse:shenlun|zhyynl}/analysis",
                "/{tiCourse}/prime_manual/analysis"
        }
)
public class SubjectiveSolutionRouter implements ActionInterceptor {

    @PathVariable
    private long exerciseId;

    @PathVariable
    private String tiCourse;

    @Override
    public boolean dispatchWithExtras(Context context, RouteLauncher launcher, ApiRequest urlBuilder, Bundle extras, RouterCallback callback) {
        // Course and exercise id are read from the extras through SolutionParams, not from the
        // path-variable fields; every loader below uses these values.
        SolutionParams params = new SolutionParams(extras);
        Intent intent = new Intent(context, ExerciseContainer.class);
        intent.putExtras(extras);
        IntentExtras.putLoaderCreator(intent,
                new SubjectExerciseLoaderCreator(params));
        // The launch matches the exercise router: the callback bundle is attached only when the
        // request carries one.
        launcher.launch(intent, urlBuilder.getRequestCode(), (urlBuilder.getCallback() != null) ? urlBuilder.getCallback().toBundle() : null);
        return true;
    }

    @Override
    public boolean dispatch(Context context, ApiRequest urlBuilder, RouterCallback callback) {
        return RouteHandlerKt.dispatch(this, context, urlBuilder, callback);
    }

    // Keeps only the parameters, so the creator can travel inside the intent and build the loader
    // inside the container.
    public static class SubjectExerciseLoaderCreator implements ExerciseLoaderCreator {
        private static final long serialVersionUID = 1123623833928937447L;

        private final SolutionParams params;

        public SubjectExerciseLoaderCreator(SolutionParams params) {
            this.params = params;
        }

        @Override
        public ExerciseLoader create() {
            return new SubjectiveSolutionLoader(params,
                    new ExerciseSupplier(params.tiCourse, params.exerciseId),
                    (exercise) -> new DataService(params.tiCourse, exercise),
                    (exercise, viewModelStore) -> {
                        final AsyncDataLoader reportSupplier;
                        // The exercise's sheet must be non-null here, or this line fails before
                        // any report is loaded.
                        if (SheetTypes2.isReportType(exercise.getSheet().getType())) {
                            reportSupplier = new ExerciseReportSupplier(params.tiCourse, params.exerciseId);
                        } else {
                            reportSupplier = new ShenlunExerciseReportLoader(params.tiCourse, params.exerciseId);
                        }
                        // AsyncDataLoader is raw here, so both loaders must produce an
                        // ExerciseReport or this cast fails.
                        return new ReportSolutionSource(params.tiCourse, exercise, (ExerciseReport) reportSupplier.get(viewModelStore));
                    }
            );
        }
    }

}
