/*
 * Serializable exercise supplier whose get passes the Exercise class and doGet to a
 * CachedValueProvider and resolves it against the given ViewModelStore. Subclasses only state how
 * to build the Exercise.
 */
package com.vallenix.android.exercise.objective;

import com.vallenix.android.business.question.data.Exercise;

import java.io.Serializable;

import unnamed.CachedValueProvider;
import unnamed.ViewModelDataSupplier;
import androidx.lifecycle.ViewModelStore;

public abstract class RetainExerciseSupplier implements Serializable, ViewModelDataSupplier<Exercise> {

    private static final long serialVersionUID = 4718323077940702780L;

    @Override
    public Exercise get(ViewModelStore viewModelStore) {
        CachedValueProvider<Exercise> provider = new CachedValueProvider<>(Exercise.class, this::doGet);
        return provider.get(viewModelStore);
    }

    public abstract Exercise doGet();
}
