/*
 * Activity that hosts one exercise. It takes an ExerciseLoader from the intent extras and hands it
 * to ExerciseContainerUI, which loads the exercise and attaches its component to this activity.
 */
package com.vallenix.android.split.exercise;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;

import unnamed.IntentExtras;

public class ExerciseContainer extends BaseActivity {
    /**
     * Subclasses can override how the loader is obtained; the bundle passed in is the intent
     * extras, never the saved state.
     */
    public ExerciseLoader createExerciseLoader(@NonNull Bundle bundle) {
        return IntentExtras.getExerciseLoader(bundle);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras == null) {
            // A missing extras bundle is replaced with an empty one so the loader lookup always
            // receives a non-null bundle.
            extras = Bundle.EMPTY;
        }
        // The saved state is passed on so the loading dialog is shown only on a fresh start.
        new ExerciseContainerUI(createExerciseLoader(extras)).loadExercise(this, bundle);
    }

    @Override
    public boolean isFontScaleEnabled() {
        return true;
    }

    @Override
    public boolean isNightThemeEnabled() {
        return true;
    }
}
