/*
 * Opens a shenlun search-result question as a subjective exercise. It works like the search-paper
 * route, but the fetched exercise is patched before use: a missing sheet is created, and an empty
 * sheet name is replaced by the stem snippet passed in the query. The patched exercise then feeds
 * the solution request and the default entry point.
 */
package com.vallenix.android.exercise.sujective.router;

import unnamed.ServiceProvider;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.exercise.sujective.SubjectiveExerciseLoader;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.CachedValueProvider;
import unnamed.SearchApi;
import unnamed.ApiUrls;
import unnamed.UniSolutionRequest;

@Route(value = "/{tiCourse:shenlun}/search/question/{searchQuestionId:\\d+}")
public class ShenlunSearchQuestionExerciseAct extends ExerciseContainer {
    @PathVariable
    private String tiCourse;
    @PathVariable
    private long searchQuestionId;
    /**
     * Optional query value, used only as a fallback sheet name.
     */
    @RequestParam
    private String stemSnippet;

    /**
     * blockingFirst blocks the calling thread. The sheet is created when absent so the name check
     * below cannot hit a null sheet. For example, a sheet with an empty name and stemSnippet "abc"
     * ends up named "abc"; if stemSnippet is also absent, the name stays empty.
     */
    private Exercise fetchSearchQuestion() {
        Exercise exercise = ServiceProvider.getDefault().getService(ApiUrls.getBaseUrlWithPort(), SearchApi.class)
                .getSearchQuestionExercise(searchQuestionId).blockingFirst();

        if (exercise.sheet == null) {
            exercise.sheet = new Sheet();
        }
        if (TextUtils.isEmpty(exercise.sheet.name)) {
            exercise.sheet.name = stemSnippet;
        }
        return exercise;
    }

    private CachedValueProvider createExerciseData(Exercise exercise) {
        return new UniSolutionRequest(tiCourse, exercise, new QuestionAuth(exercise));
    }

    /**
     * As in the search-paper route, the timer starts fresh rather than from the saved bundle.
     */
    @Override
    public ExerciseLoader getExerciseLoader(@NonNull Bundle savedInstanceState) {
        return new SubjectiveExerciseLoader(
                new CachedValueProvider(Exercise.class, this::fetchSearchQuestion),
                this::createExerciseData,
                new SubjectiveExerciseLoader.DefaultEntryPointCreator(tiCourse, new TimerParam()));
    }
}
