/*
 * Routes a course's manual image exercise to ExerciseContainer. The path supplies the course and
 * exercise id, and a TimerParam comes from the request extras. All three go into a serializable
 * creator that the container later uses to build a SubjectiveExerciseLoader. That loader gets its
 * exercise from ExerciseSupplier.
 */
package com.vallenix.android.split.exercise.sujective.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.exercise.ExerciseContainer;
import com.vallenix.android.split.exercise.ExerciseLoader;
import com.vallenix.android.split.exercise.retaindatasupplier.ExerciseSupplier;
import com.vallenix.android.split.exercise.sujective.SubjectiveExerciseLoader;
import com.vallenix.android.split.exercise.timer.TimerParam;

import unnamed.ActionInterceptor;
import unnamed.ApiRequest;
import unnamed.IntentExtras;
import unnamed.RouteHandlerKt;
import unnamed.RouteLauncher;
import unnamed.RouterCallback;

@Route(value = {"/{tiCourse}/prime_manual/exercise/image/{exerciseId}"}, priority = 100)
public class ManualSubjectiveExerciseRouter implements ActionInterceptor {
    @PathVariable
    private String tiCourse;

    @PathVariable
    private long exerciseId;

    @Override
    public boolean dispatchWithExtras(Context context, RouteLauncher router, ApiRequest request, Bundle extras, RouterCallback callback) {
        Intent intent = new Intent(context, ExerciseContainer.class);
        intent.putExtras(extras);
        // The timer settings come from the same extras copied into the intent.
        TimerParam timerParam = new TimerParam(extras);
        IntentExtras.putLoaderCreator(intent, new ExerciseLoaderCreator(tiCourse, exerciseId, timerParam));
        // Passes the caller's callback as a bundle, or null when there is none, together with the
        // request code.
        router.launch(intent, request.getRequestCode(), request.getCallback() != null ? request.getCallback().toBundle() : null);
        return true;
    }

    @Override
    public boolean dispatch(Context context, ApiRequest request, RouterCallback callback) {
        return RouteHandlerKt.dispatch(this, context, request, callback);
    }

    // Private constructor: only this router creates it, from the path variables and extras.
    public static class ExerciseLoaderCreator implements com.vallenix.android.split.exercise.ExerciseLoaderCreator {
        private static final long serialVersionUID = 2759615022629643656L;

        private final TimerParam timerParam;
        private final String tiCourse;
        private final long exerciseId;

        private ExerciseLoaderCreator(String tiCourse, long exerciseId, TimerParam timerParam) {
            this.tiCourse = tiCourse;
            this.exerciseId = exerciseId;
            this.timerParam = timerParam;
        }

        @Override
        public ExerciseLoader create() {
            // Uses the loader constructor that takes course, timer and supplier, unlike the search
            // routers, which pass their own fetch and solution lambdas.
            return new SubjectiveExerciseLoader(
                tiCourse,
                timerParam,
                new ExerciseSupplier(tiCourse, exerciseId)
            );
        }
    }
}
