/*
 * Activity that hosts the solution screen with font scaling and the night theme on. It reads an
 * ExerciseLoader from the intent extras and hands it, with the saved state, to ExerciseContainerUI
 * for loading.
 */
package com.vallenix.android.module.yingyu.english.exercise.solution.dragger;

import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.split.exercise.ExerciseContainerUI;
import com.vallenix.android.split.exercise.ExerciseLoader;

import unnamed.IntentExtras;

public class CetSolutionContainer extends BaseActivity {
    @Override
    public boolean isFontScaleEnabled() {
        return true;
    }

    @Override
    public boolean isNightThemeEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader has to be in the extras under whatever key IntentExtras reads. The activity
        // does not check the result before using it.
        ExerciseLoader exerciseLoader = IntentExtras.readLoader(getIntent().getExtras());

        ExerciseContainerUI containerUI = new ExerciseContainerUI(exerciseLoader);
        containerUI.loadExercise(this, savedInstanceState);
    }
}
