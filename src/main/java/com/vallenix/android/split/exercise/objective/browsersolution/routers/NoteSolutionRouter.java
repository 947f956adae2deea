/*
 * Handles the route /{tiCourse}/note/solution the same way as the favorite route, with the course
 * from the path and keypointId, questionIds and title from the request parameters, and opens
 * ExerciseContainer with a BrowserSolutionLoaderCreator. Only the saved-position key differs: it
 * is note_<keypointId>, so notes and favorites of one keypoint are read from separate positions.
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
import unnamed.ExerciseQuestionIds;
import unnamed.IntentExtras;
import unnamed.LongListUtils;
import unnamed.RouteLauncher;
import unnamed.RouterCallback;

@Route(value = "/{tiCourse}/note/solution", priority = 1000)
public class NoteSolutionRouter implements ActionInterceptor {

    @PathVariable
    public String tiCourse;
    @RequestParam
    public long keypointId;
    @RequestParam
    public String questionIds;
    @RequestParam
    public String title;

    @Override
    public boolean dispatch(Context context, ApiRequest request, RouterCallback callback) {
        return ActionInterceptor.super.dispatch(context, request, callback);
    }

    @Override
    public boolean dispatchWithExtras(Context context, RouteLauncher launcher, ApiRequest request, Bundle bundle, RouterCallback callback) {
        Intent intent = new Intent(context, ExerciseContainer.class);
        // Incoming extras are copied onto the intent first, then the loader creator is added.
        intent.putExtras(bundle);

        // keypointId 7 gives note_7, next to favorite_7 for the same keypoint's favorites.
        BrowserIndexManager indexManager = new BrowserIndexManager(tiCourse, String.format("note_%s", keypointId));
        IntentExtras.putLoaderCreator(intent, new BrowserSolutionLoaderCreator(tiCourse, indexManager,
                new ExerciseSupplier(keypointId, questionIds, title)));
        // Passes the request code, and the callback bundle or null when there is no callback.
        launcher.launch(intent, request.getRequestCode(), request.getCallback() != null ? request.getCallback().toBundle() : null);
        // true tells the router the route was handled.
        return true;
    }

    public static class ExerciseSupplier extends RetainExerciseSupplier {

        private static final long serialVersionUID = 4317227418834805748L;

        private final long keypointId;
        private final String questionIds;
        private final String title;

        public ExerciseSupplier(long keypointId, String questionIds, String title) {
            this.keypointId = keypointId;
            this.questionIds = questionIds;
            this.title = title;
        }

        @Override
        public Exercise doGet() {
            // Builds the Exercise locally from the ids parsed out of questionIds, with no request.
            return ExerciseQuestionIds.create(keypointId, LongListUtils.parseLongList(questionIds), title);
        }
    }
}
