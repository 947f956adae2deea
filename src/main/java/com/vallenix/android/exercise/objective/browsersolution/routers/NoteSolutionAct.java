/*
 * Routed screen for browsing solutions of questions from notes. The course comes from the path,
 * and the keypoint, id string and title come from request parameters. getExerciseLoader builds an
 * ExerciseLoaderProvider from a BrowserIndexManager keyed note_<keypointId>, a fixed
 * QuestionAuth(3), and a supplier that parses the id string into an Exercise.
 */
package com.vallenix.android.exercise.objective.browsersolution.routers;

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

import unnamed.ExerciseFactory3;
import unnamed.ExerciseLoaderProvider;
import unnamed.LongListUtils;

@Route("/{tiCourse}/note/solution")
public class NoteSolutionAct extends ExerciseContainer {

    @PathVariable
    public String tiCourse;
    @RequestParam
    public long keypointId;
    @RequestParam
    public String questionIds;
    @RequestParam
    public String title;


    @Override
    public ExerciseLoader getExerciseLoader(@NonNull Bundle extras) {
        // Example: keypointId 15 gives note_15, kept apart from favorite_15 of the favorite route,
        // so the two lists remember their positions independently.
        BrowserIndexManager indexManager = new BrowserIndexManager(tiCourse, String.format("note_%s", keypointId));
        QuestionAuth questionAuth = new QuestionAuth(3);
        return new ExerciseLoaderProvider(
                tiCourse,
                indexManager,
                new ExerciseSupplier(keypointId, questionIds, title),
                questionAuth
        ).getExerciseLoader();
    }

    /**
     * Stores the raw id string rather than a parsed list, so its serialized form is just a long
     * and two strings. Parsing happens in doGet.
     */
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
            return ExerciseFactory3.createExerciseWithoutAnswers(
                    keypointId, LongListUtils.parseLongList(questionIds), title);
        }
    }
}
