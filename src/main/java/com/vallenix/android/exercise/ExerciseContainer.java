/*
 * Base activity for exercise screens. On creation it asks the subclass for an ExerciseLoader built
 * from the launch intent's extras, then hands that loader to ExerciseContainerUI to load and show
 * the exercise. Night theme and font scaling are switched on for every subclass.
 */
package com.vallenix.android.exercise;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;

public abstract class ExerciseContainer extends BaseActivity {

    @Override
    public boolean isNightThemeEnabled() {
        return true;
    }

    @Override
    public boolean isFontScaleEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        // An intent without extras yields null here, and Bundle.EMPTY keeps the @NonNull contract
        // of getExerciseLoader.
        ExerciseLoader loader = getExerciseLoader(extras == null ? Bundle.EMPTY : extras);
        ExerciseContainerUI presenter = new ExerciseContainerUI(loader);
        presenter.loadExercise(this, savedInstanceState);
    }

    public abstract ExerciseLoader getExerciseLoader(@NonNull Bundle extras);
}
