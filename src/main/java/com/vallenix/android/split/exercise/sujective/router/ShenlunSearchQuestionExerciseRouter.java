/*
 * Opens one shenlun search question as a subjective exercise in ExerciseContainer. The route gives
 * course and numeric question id, and stemSnippet comes from a request parameter. All three go
 * into a serializable creator. Its loader fetches the exercise by question id and makes sure it
 * has a sheet with a name. It then loads solutions and starts with a default timer, as the search
 * paper route does.
 */
package com.vallenix.android.split.exercise.sujective.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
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

@Route(value = "/{tiCourse:shenlun}/search/question/{searchQuestionId:\\d+}")
public class ShenlunSearchQuestionExerciseRouter implements ActionInterceptor {
    @PathVariable
    private String tiCourse;

    @PathVariable
    private long searchQuestionId;

    @RequestParam
    private String stemSnippet;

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
        IntentExtras.putLoaderCreator(intent, new ExerciseLoaderCreator(tiCourse, searchQuestionId, stemSnippet));
        router.launch(intent, request.getRequestCode(), request.getCallback() != null ? request.getCallback().toBundle() : null);
        return true;
    }

    @Override
    public boolean dispatch(Context context, ApiRequest request, RouterCallback callback) {
        return RouteHandlerKt.dispatch(this, context, request, callback);
    }

    public static class ExerciseLoaderCreator implements com.vallenix.android.split.exercise.ExerciseLoaderCreator {
        private static final long serialVersionUID = -3303016653444146272L;

        private final String tiCourse;
        private final long questionId;
        private final String stemSnippet;

        private ExerciseLoaderCreator(String tiCourse, long questionId, String stemSnippet) {
            this.tiCourse = tiCourse;
            this.questionId = questionId;
            this.stemSnippet = stemSnippet;
        }

        /**
         * The loader gets a fetch, a solutions factory and an entry point; the fetch supplies only
         * the first response.
         */
        @Override
        public ExerciseLoader create() {
            return new SubjectiveExerciseLoader(
                new AsyncDataLoader<>(Exercise.class, () -> {
                    Exercise exercise = ServiceProvider.getDefault().getService(ThreadNameProvider.getThreadName(), ShenlunExerciseApi.class)
                        .fetchByQuestionId(questionId)
                        .blockingFirst();
                    // A missing sheet is replaced with an empty one so the name check below cannot
                    // fail on null.
                    if (exercise.sheet == null) {
                        exercise.sheet = new Sheet();
                    }
                    // Example: if the fetched sheet name is null or "", it becomes stemSnippet; if
                    // it is already set, it is kept.
                    if (TextUtils.isEmpty(exercise.sheet.name)) {
                        exercise.sheet.name = stemSnippet;
                    }

                    return exercise;
                }),
                exercise -> new SolutionsLoader(tiCourse, exercise),
                new SubjectiveExerciseLoader.DefaultEntryPointCreator(tiCourse, new TimerParam())
            );
        }
    }
}
