/*
 * Routes the manual image-exercise path for any course to the subjective exercise loader, declared
 * with priority 100. getExerciseLoader restores the timer from saved state and loads the exercise
 * by the course and ID taken from the path.
 */
package com.vallenix.android.exercise.sujective.router;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.exercise.retaindatasupplier.ExerciseSupplier;
import com.vallenix.android.exercise.sujective.SubjectiveExerciseLoader;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

@Route(value = {"/{tiCourse}/prime_manual/exercise/image/{exerciseId}"}, priority = 100)
public class ManualSubjectiveExerciseAct extends ExerciseContainer {
    // Both fields are filled from the matching placeholders in the route path.
    @PathVariable
    private String tiCourse;
    @PathVariable
    private long exerciseId;

    @Override
    public ExerciseLoader getExerciseLoader(@NonNull Bundle savedInstanceState) {
        return new SubjectiveExerciseLoader(tiCourse, new TimerParam(savedInstanceState),
                new ExerciseSupplier(tiCourse, exerciseId));
    }
}
