/*
 * Serves the general subjective exercise routes, shenlun exercises with or without an ID and
 * manual exercises for any course. getExerciseLoader builds exercise parameters and a timer from
 * the saved bundle, and gives the loader a supplier, a solution-request factory and a lambda. Once
 * the exercise and the user's solutions are loaded, createLoader picks the screen: exercises that
 * ExerciseFilter rejects get the default entry point with the top bar style, and supported ones
 * get the full solution factory with the download, OCR and top-bar options.
 */
package com.vallenix.android.exercise.sujective.router;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.exercise.retaindatasupplier.ExerciseSupplier;
import com.vallenix.android.exercise.sujective.SubjectiveExerciseLoader;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.question.common.data.QuestionAuth;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import unnamed.CachedValueProvider;
import unnamed.ExerciseComponent10;
import unnamed.ExerciseFilter;
import unnamed.ExerciseSolutionFactory4;
import unnamed.Router;
import unnamed.UniSolutionRequest;

/**
 * The last two routes carry no ID, so exerciseId keeps its default of 0 for them.
 */
@Route(value = {"/{tiCourse:shenlun}/exercise/{exerciseId:\\d+}",
        "/{tiCourse}/prime_manual/exercise/{exerciseId:\\d+}",
        "/{tiCourse:shenlun}/exercise",
        "/{tiCourse:shenlun}/exercise/create"},
        priority = 1
)
public class SubjectiveExerciseActivity extends ExerciseContainer {
    @PathVariable
    private String tiCourse;
    @PathVariable
    private long exerciseId;
    // Boxed and null by default, so null means the query did not set the flag and is passed on as
    // null.
    @RequestParam
    private Boolean downloadEnable = null;
    @RequestParam
    private Boolean ocrAnswers = null;
    @RequestParam
    private String topBarStyle;

    @Override
    public ExerciseLoader getExerciseLoader(@NonNull final Bundle savedInstanceState) {
        // The supplier's parameters are injected by the router from the saved bundle, separately
        // from the annotated fields of this activity.
        ExerciseSupplier.ExerciseParams params = new ExerciseSupplier.ExerciseParams();
        Router.getInstance().injectParams(savedInstanceState, params);

        // Created once here and shared by the loader lambda, so both entry-point branches use the
        // same timer state.
        TimerParam timerParam = new TimerParam(savedInstanceState);
        return new SubjectiveExerciseLoader(ExerciseSupplier.buildSupplier(tiCourse, params),
                this::createExerciseData,
                (exercise, userExercise, act) -> createLoader(savedInstanceState,
                        timerParam, exercise, userExercise, act)
        );
    }

    private CachedValueProvider createExerciseData(Exercise exercise) {
        return new UniSolutionRequest(tiCourse, exercise, new QuestionAuth(exercise));
    }

    // The lambda forwards the saved bundle here because only the solution factory branch uses it.
    private ExerciseComponent10 createLoader(Bundle savedInstanceState, TimerParam timerParam,
                                             Exercise exercise, UniSolutions userExercise,
                                             BaseActivity activity) {
        if (!ExerciseFilter.isSupportedExercise(tiCourse, exercise)) {
            return new SubjectiveExerciseLoader.DefaultEntryPointCreator(
                    tiCourse, timerParam, topBarStyle).createEntryPoint(exercise,
                    userExercise, activity);
        } else {
            return new ExerciseSolutionFactory4(tiCourse, exercise, activity, userExercise,
                    savedInstanceState, downloadEnable, timerParam, ocrAnswers, topBarStyle);
        }
    }
}
