/*
 * Routed screen for browsing solutions of favorited questions. The router fills the course from
 * the path and fills the keypoint, id list, title and question auth from request parameters.
 * getExerciseLoader combines them with a BrowserIndexManager whose position is stored under
 * favorite_<keypointId>. It also adds a supplier that builds the Exercise locally from the id
 * string through ExerciseFactory3, with no network request.
 */
package com.vallenix.android.exercise.objective.browsersolution.routers;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.split.exercise.objective.IndexManager;
import com.vallenix.android.exercise.objective.RetainExerciseSupplier;
import com.vallenix.android.exercise.objective.browsersolution.BrowserIndexManager;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.ExerciseFactory3;
import unnamed.ExerciseLoaderProvider;
import unnamed.LongListUtils;
import unnamed.QuestionAuthDefaults;
import unnamed.ViewModelDataSupplier;

@Route("/{tiCourse}/question/favorite/solution")
public class FavoriteSolutionAct extends ExerciseContainer {

    @PathVariable
    public String tiCourse;
    @RequestParam
    public long keypointId;
    @RequestParam
    public String questionIds;
    @RequestParam
    public String title;
    /**
     * The field starts as QuestionAuthDefaults.RESTRICTED_AUTH and keeps that value unless the
     * router assigns one.
     */
    @RequestParam
    private QuestionAuth questionAuth = QuestionAuthDefaults.RESTRICTED_AUTH;

    @Override
    public ExerciseLoader getExerciseLoader(@NonNull Bundle extras) {
        // Example: keypointId 15 gives typeKey favorite_15, so each keypoint's favorites keep a
        // separate saved position.
        BrowserIndexManager indexManager = new BrowserIndexManager(tiCourse, String.format("favorite_%s", keypointId));
        return buildLoader(tiCourse, indexManager, new ExerciseSupplier(keypointId, questionIds, title), questionAuth);
    }

    public ExerciseLoader buildLoader(String tiCourse, IndexManager indexManager, ViewModelDataSupplier<Exercise> exerciseProvider, QuestionAuth questionAuth) {
        return new ExerciseLoaderProvider(tiCourse, indexManager, exerciseProvider, questionAuth).getExerciseLoader();
    }

    /**
     * Holds only a long and two strings, so the supplier can be serialized as its Serializable
     * parent requires.
     */
    public static class ExerciseSupplier extends RetainExerciseSupplier {
        private static final long serialVersionUID = -3874847803755244392L;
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
            // The id list arrives as one string and is parsed here on each doGet call.
            return ExerciseFactory3.createExerciseWithoutAnswers(keypointId, LongListUtils.parseLongList(questionIds), title);
        }
    }

}
