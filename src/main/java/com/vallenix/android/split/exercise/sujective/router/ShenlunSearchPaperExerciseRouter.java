/*
 * Opens a shenlun search paper as a subjective exercise in ExerciseContainer. The path must match
 * the shenlun course and a numeric paper id, and both are stored in a serializable creator
 * attached to the intent. The creator builds a SubjectiveExerciseLoader that fetches the exercise
 * by paper id and then loads its solutions. Its entry point uses a new default TimerParam, so
 * timer settings in the extras do not reach it.
 */
package com.vallenix.android.split.exercise.sujective.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.exercise.ExerciseContainer;
import com.vallenix.android.split.exercise.ExerciseLoader;
import com.vallenix.android.split.exercise.sujective.SubjectiveExerciseLoader;
import com.vallenix.android.split.exercise.timer.TimerParam;

import unnamed.ActionInterceptor;
import unnamed.ApiRequest;
import unnamed.AsyncDataLoader;
import unnamed.IntentExtras;
import unnamed.RouteHandlerKt;
import unnamed.RouteLauncher;
import unnamed.RouterCallback;
import unnamed.ServiceProvider;
import unnamed.SolutionsLoader;
import unnamed.ThreadNameProvider;

/**
 * The \d+ pattern admits only digits for searchPaperId.
 */
@Route(value = "/{tiCourse:shenlun}/search/paper/{searchPaperId:\\d+}")
public class ShenlunSearchPaperExerciseRouter implements ActionInterceptor {
    @PathVariable
    private String tiCourse;

    @PathVariable
    private long searchPaperId;

    @Override
    public boolean dispatchWithExtras(
        Context context,
        RouteLauncher router,
        ApiRequest request,
        Bundle extras,
        RouterCallback callback
    ) {
        Intent intent = new Intent(context, ExerciseContainer.class);
        intent.putExtras(extras);
        IntentExtras.putLoaderCreator(intent, new ExerciseLoaderCreator(tiCourse, searchPaperId));
        // The callback bundle is null when the request has none.
        router.launch(intent, request.getRequestCode(), request.getCallback() != null ? request.getCallback().toBundle() : null);
        return true;
    }

    @Override
    public boolean dispatch(Context context, ApiRequest request, RouterCallback callback) {
        return RouteHandlerKt.dispatch(this, context, request, callback);
    }

    public static class ExerciseLoaderCreator implements com.vallenix.android.split.exercise.ExerciseLoaderCreator {
        private static final long serialVersionUID = 353973887211283178L;

        private final String tiCourse;
        private final long searchPaperId;

        private ExerciseLoaderCreator(String tiCourse, long searchPaperId) {
            this.tiCourse = tiCourse;
            this.searchPaperId = searchPaperId;
        }

        @Override
        public ExerciseLoader create() {
            // The fetch runs when AsyncDataLoader invokes the supplier and blocks that thread
            // until the first response.
            return new SubjectiveExerciseLoader(
                new AsyncDataLoader<>(Exercise.class, () -> ServiceProvider.getDefault().getService(ThreadNameProvider.getThreadName(), ShenlunExerciseApi.class)
                    .fetchByPaperId(searchPaperId)
                    .blockingFirst()),
                exercise -> new SolutionsLoader(tiCourse, exercise),
                new SubjectiveExerciseLoader.DefaultEntryPointCreator(tiCourse, new TimerParam())
            );
        }
    }
}
