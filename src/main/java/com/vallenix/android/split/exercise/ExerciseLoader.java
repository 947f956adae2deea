/*
 * Contract for obtaining an exercise as LiveData and then building its entry component for an
 * activity. It extends Serializable so that instances can be placed in a Bundle.
 */
package com.vallenix.android.split.exercise;

import androidx.lifecycle.LiveData;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.io.Serializable;

import unnamed.ExerciseComponentBase;
import androidx.lifecycle.ViewModelStore;

public interface ExerciseLoader extends Serializable {

    /**
     * Static one-shot hand-off slot: register stores a loader and a creator, and takeLoader
     * returns one and empties both.
     */
    @Deprecated
    class ExerciseLoaderRegistry {
        public static ExerciseLoaderCreator creator;
        public static ExerciseLoader loader;

        public static void register(ExerciseLoader exerciseLoader, ExerciseLoaderCreator exerciseLoaderCreator) {
            loader = exerciseLoader;
            creator = exerciseLoaderCreator;
        }

        // Returns the registered loader (or one built by the creator) and clears the registration
        public static ExerciseLoader takeLoader() {
            ExerciseLoader exerciseLoader = loader;
            if (exerciseLoader == null) {
                ExerciseLoaderCreator exerciseLoaderCreator = creator;
                // The creator is consulted only when no loader was registered; with neither
                // registered, the result is null.
                exerciseLoader = exerciseLoaderCreator != null ? exerciseLoaderCreator.create() : null;
            }
            // Both slots are cleared so that a later take yields null unless register is called
            // again.
            creator = null;
            loader = null;
            return exerciseLoader;
        }
    }

    /**
     * Delivers a BaseRsp holding either the exercise or an error message.
     */
    LiveData<BaseRsp<Exercise>> getExercise(ViewModelStore modelStore);

    /**
     * Intended to be called after getExercise has delivered the exercise, since implementations
     * may use state gathered while loading.
     */
    ExerciseComponentBase createExerciseEntryPoint(Exercise exercise, BaseActivity baseActivity);
}
