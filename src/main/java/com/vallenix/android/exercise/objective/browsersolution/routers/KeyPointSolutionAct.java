/*
 * Routed screen for browsing solutions of a keypoint's questions. The keypoint and course come
 * from the path and the title from a request parameter. Its loader pairs a BrowserIndexManager
 * keyed keypoint_<id> and a fixed QuestionAuth(9) with a supplier. Instead of receiving the
 * question ids in the route, that supplier fetches them over the network.
 */
package com.vallenix.android.exercise.objective.browsersolution.routers;

import unnamed.ServiceProvider;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.exercise.objective.RetainExerciseSupplier;
import com.vallenix.android.exercise.objective.browsersolution.BrowserIndexManager;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.ExerciseApi3;
import unnamed.ExerciseFactory3;
import unnamed.ExerciseLoaderProvider;
import unnamed.AndroidApiFactory;
import unnamed.ViewModelDataSupplier;

@Route("/{tiCourse}/keypoint/{keypointId}/solution")
public class KeyPointSolutionAct extends ExerciseContainer {
    @PathVariable
    private long keypointId;
    @PathVariable
    private String tiCourse;
    @RequestParam
    private String title;

    @Override
    public ExerciseLoader getExerciseLoader(@NonNull Bundle extras) {
        // Example: keypointId 15 stores the position under keypoint_15, in the same form the other
        // routes build with String.format.
        BrowserIndexManager indexManager = new BrowserIndexManager(tiCourse, "keypoint_" + keypointId);
        ViewModelDataSupplier<Exercise> exerciseProvider = new ExerciseSupplier(keypointId, tiCourse, title);
        QuestionAuth questionAuth = new QuestionAuth(9);
        return new ExerciseLoaderProvider(tiCourse, indexManager, exerciseProvider, questionAuth)
                .getExerciseLoader();
    }


    /**
     * Keeps the course as well as the keypoint, because doGet needs it to build the API service
     * for that course's URL.
     */
    public static class ExerciseSupplier extends RetainExerciseSupplier {
        private static final long serialVersionUID = 9077721528698783911L;
        private final long keypointId;
        private final String tiCourse;
        private final String title;

        public ExerciseSupplier(long keypointId, String tiCourse, String title) {
            this.keypointId = keypointId;
            this.tiCourse = tiCourse;
            this.title = title;
        }

        /**
         * The ids come from getKeypointGiants for this keypoint, and map turns the first emitted
         * list into an Exercise with the stored title.
         */
        @Override
        public Exercise doGet() {
            // blockingFirst blocks the calling thread until the ids arrive. A request error is
            // thrown from here instead of producing an Exercise.
            return ServiceProvider.getDefault().getService(AndroidApiFactory.buildAndroidUrl(tiCourse),
                    ExerciseApi3.class).getKeypointGiants(keypointId)
                    .map(qids -> ExerciseFactory3.createExerciseWithoutAnswers(keypointId, qids, title))
                    .blockingFirst();
        }
    }
}
