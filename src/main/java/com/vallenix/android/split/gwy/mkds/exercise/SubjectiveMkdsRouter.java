package com.vallenix.android.split.gwy.mkds.exercise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.exercise.ExerciseContainer;
import com.vallenix.android.split.exercise.ExerciseLoader;
import com.vallenix.android.split.exercise.ExerciseLoaderImpl;
import com.vallenix.android.split.exercise.timer.TimerCreator;
import com.vallenix.android.split.exercise.timer.TimerParam;
import com.vallenix.android.split.gwy.mkds.question.MkdsExerciseSupplier;

import unnamed.ActionInterceptor;
import unnamed.ActivityContext;
import unnamed.ApiRequest;
import unnamed.ElapsedTimer;
import unnamed.ExerciseComponents5;
import unnamed.IntentExtras;
import unnamed.RouteHandlerKt;
import unnamed.RouteLauncher;
import unnamed.RouterCallback;
import unnamed.SolutionListResolver;
import unnamed.UniSolutionsSupplier;

/**
 * The subjective (shenlun) mkds exam: the split twin of MkdsExerciseActivity's "shenlun" branch.
 * It opens ExerciseContainer with a creator that builds ExerciseComponents5, the subjective mkds
 * component. /essay/jam/exercise names no course: the essay exam is shenlun, and its jamId comes
 * as a query parameter.
 */
@Route(priority = 100, value = {"/essay/jam/exercise", "/{tiCourse:shenlun}/mkds/{jamId:\\d+}/question"})
public class SubjectiveMkdsRouter implements ActionInterceptor {

    @PathVariable
    private String tiCourse = "shenlun";

    @PathVariable
    @RequestParam
    private long jamId;

    @Override
    public boolean dispatchWithExtras(Context context, RouteLauncher launcher, ApiRequest request, Bundle extras, RouterCallback callback) {
        Intent intent = new Intent(context, ExerciseContainer.class);
        intent.putExtras(extras);
        IntentExtras.putLoaderCreator(intent, new LoaderCreator(tiCourse, jamId));
        launcher.launch(intent, request.getRequestCode(), request.getCallback() != null ? request.getCallback().toBundle() : null);
        return true;
    }

    @Override
    public boolean dispatch(Context context, ApiRequest request, RouterCallback callback) {
        return RouteHandlerKt.dispatch(this, context, request, callback);
    }

    /**
     * Travels inside the intent, so its fields stay serializable. As in MkdsExerciseLoaderCreator,
     * one supplier feeds the solutions supplier and the component; the exam clock does not pause
     * with the screen (as MkdsExerciseActivity sets it).
     */
    public static class LoaderCreator implements com.vallenix.android.split.exercise.ExerciseLoaderCreator {
        private static final long serialVersionUID = 1L;

        private final String tiCourse;
        private final long jamId;

        public LoaderCreator(String tiCourse, long jamId) {
            this.tiCourse = tiCourse;
            this.jamId = jamId;
        }

        @Override
        public ExerciseLoader create() {
            MkdsExerciseSupplier supplier = new MkdsExerciseSupplier(tiCourse, jamId, false);
            return new ExerciseLoaderImpl(supplier,
                    exercise -> new UniSolutionsSupplier(tiCourse, jamId, supplier.getProvinceId(), false),
                    (exercise, solutions, activity) -> {
                        TimerParam timerParam = new TimerParam();
                        ElapsedTimer timer = new TimerCreator(exercise, timerParam).obtainTimer(activity.getLifecycle(), activity.getViewModelStore());
                        timer.setAutoPause(false);
                        // withAutoStart is the component's forecast flag (MkdsChecker, JamStatusUI).
                        return ExerciseComponents5.newBuilder()
                                .withCallback(new ActivityContext(activity))
                                .withConfig(new SolutionListResolver(solutions))
                                .withExercise(exercise)
                                .withTitle(tiCourse)
                                .withDataSource(timer)
                                .withTimerParam(timerParam)
                                .withAutoStart(false)
                                .build();
                    });
        }
    }
}
