/*
 * Opens a shenlun search-result paper as a subjective exercise. The exercise is fetched by paper
 * ID through SearchApi when the cached provider asks for it, then wrapped into a solution request
 * together with its question auth, and shown through the default entry point.
 */
package com.vallenix.android.exercise.sujective.router;

import unnamed.ServiceProvider;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.exercise.sujective.SubjectiveExerciseLoader;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import unnamed.CachedValueProvider;
import unnamed.SearchApi;
import unnamed.ApiUrls;
import unnamed.UniSolutionRequest;

/**
 * Matches only the course shenlun and a numeric paper ID.
 */
@Route(value = "/{tiCourse:shenlun}/search/paper/{searchPaperId:\\d+}")
public class ShenlunSearchPaperExerciseAct extends ExerciseContainer {
    @PathVariable
    private String tiCourse;
    @PathVariable
    private long searchPaperId;

    /**
     * blockingFirst blocks whatever thread the provider calls this on until the search API
     * answers.
     */
    private Exercise fetchSearchPaper() {
        return ServiceProvider.getDefault().getService(ApiUrls.getBaseUrlWithPort(), SearchApi.class)
                .getSearchPaperExercise(searchPaperId).blockingFirst();
    }

    private CachedValueProvider createExerciseData(Exercise exercise) {
        return new UniSolutionRequest(tiCourse, exercise, new QuestionAuth(exercise));
    }

    /**
     * TimerParam is built without the saved bundle, so the timer is not restored from
     * savedInstanceState as in the manual and subjective exercise routes.
     */
    @Override
    public ExerciseLoader getExerciseLoader(@NonNull Bundle savedInstanceState) {
        return new SubjectiveExerciseLoader(
                new CachedValueProvider(Exercise.class, this::fetchSearchPaper),
                this::createExerciseData,
                new SubjectiveExerciseLoader.DefaultEntryPointCreator(tiCourse, new TimerParam()));
    }
}
