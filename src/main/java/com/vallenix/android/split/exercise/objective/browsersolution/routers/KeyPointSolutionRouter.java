/*
 * Handles the route /{tiCourse}/keypoint/{keypointId}/solution, taking the course and keypoint
 * from the path and the title from the request. It launches ExerciseContainer with a
 * BrowserSolutionLoaderCreator whose position is saved under keypoint_<id> and whose exercise is
 * built from question ids fetched from the server for that keypoint, unlike the favorite and note
 * routes, which receive the ids as a parameter.
 */
package com.vallenix.android.split.exercise.objective.browsersolution.routers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.split.exercise.ExerciseContainer;
import com.vallenix.android.split.exercise.objective.RetainExerciseSupplier;
import com.vallenix.android.split.exercise.objective.browsersolution.BrowserIndexManager;
import com.vallenix.android.split.exercise.objective.browsersolution.BrowserSolutionLoaderCreator;

import unnamed.ActionInterceptor;
import unnamed.ApiRequest;
import unnamed.ApiServiceFactory3;
import unnamed.ExerciseQuestionIds;
import unnamed.IntentExtras;
import unnamed.RouteLauncher;
import unnamed.RouterCallback;
import unnamed.ServiceProvider;
import unnamed.ExerciseApi3;

@Route(value = "/{tiCourse}/keypoint/{keypointId}/solution", priority = 1000)
public class KeyPointSolutionRouter implements ActionInterceptor {

    @PathVariable
    private String tiCourse;
    @PathVariable
    private long keypointId;
    @RequestParam
    private String title;

    @Override
    public boolean dispatch(Context context, ApiRequest request, RouterCallback callback) {
        return ActionInterceptor.super.dispatch(context, request, callback);
    }

    @Override
    public boolean dispatchWithExtras(Context context, RouteLauncher launcher, ApiRequest request, Bundle bundle, RouterCallback callback) {
        Intent intent = new Intent(context, ExerciseContainer.class);
        // Incoming extras are copied before the loader creator is added.
        intent.putExtras(bundle);

        // keypointId 15 gives typeKey keypoint_15.
        BrowserIndexManager indexManager = new BrowserIndexManager(tiCourse, "keypoint_" + keypointId);
        IntentExtras.putLoaderCreator(intent, new BrowserSolutionLoaderCreator(tiCourse, indexManager,
                new ExerciseSupplier(keypointId, tiCourse, title)));
        // The callback bundle is passed only when the request has a callback, otherwise null.
        launcher.launch(intent, request.getRequestCode(), request.getCallback() != null ? request.getCallback().toBundle() : null);
        // Returning true marks the route handled.
        return true;
    }

    public static class ExerciseSupplier extends RetainExerciseSupplier {

        private static final long serialVersionUID = 9077721528698783911L;

        private final long keypointId;
        private final String tiCourse;
        private final String title;

        /**
         * Private, so only the enclosing router builds it; tiCourse is kept to pick the per-course
         * service base URL at load time.
         */
        private ExerciseSupplier(long keypointId, String tiCourse, String title) {
            this.keypointId = keypointId;
            this.tiCourse = tiCourse;
            this.title = title;
        }

        /**
         * Runs through RetainExerciseSupplier.get, and the fetched id list is wrapped with
         * keypointId and title into the Exercise.
         */
        @Override
        public Exercise doGet() {
            // blockingFirst waits for the request and throws if it fails, so this must not run on
            // the main thread. The base URL is built per course.
            return ServiceProvider.getDefault().getService(
                    ApiServiceFactory3.buildBaseUrl(tiCourse),
                    ExerciseApi3.class)
                    .getKeypointGiants(keypointId)
                    .map(longList -> ExerciseQuestionIds.create(keypointId, longList, title))
                    .blockingFirst();
        }
    }
}
