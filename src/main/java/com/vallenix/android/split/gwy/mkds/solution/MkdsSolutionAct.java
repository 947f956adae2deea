/*
 * An exercise container activity, routed by course and a numeric mkds id, that shows solutions for
 * a mock-exam exercise. createExerciseLoader turns the intent extras into SolutionParams and
 * passes them, with the route values, to SolutionLoaderCreator. Its create() sets up one
 * ExerciseLoader3 to load the exercise and a UniSolutionsSupplier for the solutions. It also
 * supplies a factory lambda that builds the solution component from the loaded exercise, the
 * solutions and the activity. The same ExerciseLoader3 instance is read again inside that lambda
 * for the report and running status, so the component reflects the state of the loader that
 * produced the exercise.
 */
package com.vallenix.android.split.gwy.mkds.solution;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.exercise.ExerciseContainer;
import com.vallenix.android.split.exercise.ExerciseLoader;
import com.vallenix.android.split.exercise.ExerciseLoaderCreator;
import com.vallenix.android.split.exercise.ExerciseLoaderImpl;
import com.vallenix.android.split.exercise.objective.solution.ExerciseSolutionIndexManager;
import com.vallenix.android.split.exercise.objective.solution.SolutionParams;
import com.vallenix.android.split.exercise.timer.TimerParam;

import unnamed.DataService;
import unnamed.ExerciseLoader3;
import unnamed.ActivityContext;
import unnamed.SolutionComponentFactory2;
import unnamed.SolutionListResolver;
import unnamed.ReportSolutionSource;
import unnamed.UniSolutionsSupplier;

/**
 * The \d+ pattern only matches digits, so the path segment always parses into the long mkdsId
 * field.
 */
@Route(value = "/{tiCourse}/mkds/{mkdsId:\\d+}/solution", priority = 1000)
public class MkdsSolutionAct extends ExerciseContainer {
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long mkdsId;
    @RequestParam
    public long provinceId;
    @RequestParam
    public boolean isGufen;

    @Override
    public ExerciseLoader createExerciseLoader(@NonNull Bundle extras) {
        // The route-bound fields are copied into the creator here, so create() never reads back
        // from the activity.
        return new SolutionLoaderCreator(new SolutionParams(extras), mkdsId, provinceId, isGufen).create();
    }

    public static class SolutionLoaderCreator implements ExerciseLoaderCreator {

        private static final long serialVersionUID = -4575283298174433134L;

        private final SolutionParams params;
        private final long mkdsId;
        private final long provinceId;
        private final boolean isGufen;

        /**
         * The constructor is private, so only the enclosing activity can build a creator.
         */
        private SolutionLoaderCreator(SolutionParams params, long mkdsId, long provinceId, boolean isGufen) {
            this.params = params;
            this.mkdsId = mkdsId;
            this.provinceId = provinceId;
            this.isGufen = isGufen;
        }

        @Override
        public ExerciseLoader create() {
            // A fresh loader is made on each create() call and captured by the lambda below, which
            // reads its report and running status later.
            ExerciseLoader3 exerciseLoader3 = new ExerciseLoader3(params.tiCourse, mkdsId, provinceId, params.token, isGufen);
            return new ExerciseLoaderImpl(exerciseLoader3,
                    exercise -> new UniSolutionsSupplier(params.tiCourse, mkdsId, provinceId, isGufen),
                    (exercise, solutions, activity) -> {
                        DataService features = new DataService(params.tiCourse, exercise);
                        // The timer stays off here, matching the empty TimerParam given to the
                        // builder.
                        features.setTimerEnabled(false);
                        // The index manager is keyed by the loaded exercise's id (the mkds routes
                        // pass no exerciseId). It is stored in the activity's ViewModelStore, so the
                        // current index survives configuration changes.
                        return SolutionComponentFactory2.newComponentBuilder()
                                .setSolutionParams(params)
                                .setListener(new SolutionListResolver(solutions))
                                .setExercise(exercise)
                                .setTimerParam(new TimerParam())
                                .setTag(params.tiCourse)
                                .setFormatter(features)
                                .setSource(new ActivityContext(activity))
                                .setIndexManager(
                                        new ExerciseSolutionIndexManager(
                                                params.tiCourse,
                                                exercise.getId(),
                                                params.onlyError,
                                                params.index,
                                                activity.getViewModelStore())
                                )
                                .setCallback(new ReportSolutionSource(params.tiCourse, exercise, exerciseLoader3.getReport()))
                                .setElapsedTime(provinceId)
                                .setRunningStatus(exerciseLoader3.getRunningStatus())
                                .build();
                    });
        }
    }
}
