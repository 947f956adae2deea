/*
 * Lets a subclass supply an Exercise through doGet alone: get wraps doGet in an AsyncDataLoader
 * for the Exercise type and resolves it against the given ViewModelStore.
 */
package com.vallenix.android.split.exercise.objective;

import com.vallenix.android.business.split.question.data.Exercise;

import java.io.Serializable;

import unnamed.ArgumentResolver;
import unnamed.AsyncDataLoader;
import androidx.lifecycle.ViewModelStore;

public abstract class RetainExerciseSupplier implements Serializable, ArgumentResolver<Exercise> {

    private static final long serialVersionUID = 4718323077940702780L;

    @Override
    public Exercise get(ViewModelStore viewModelStore) {
        return new AsyncDataLoader<>(Exercise.class, this::doGet).get(viewModelStore);
    }

    public abstract Exercise doGet();


}
