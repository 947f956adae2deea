/*
 * Activity-scoped ViewModel that holds the current ClassroomExercise, so screens obtained through
 * ClassroomExerciseUtil.obtainExerciseViewModel share it. It is built by its own Factory.
 */
package com.vallenix.android.module.video.common.components.classroom.exercise;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.module.video.common.components.classroom.exercise.data.ClassroomExercise;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class ClassroomExerciseViewModel extends ViewModel {

    /**
     * Null until setExercise is called. As a ViewModel field, it survives configuration changes of
     * the owning activity.
     */
    public ClassroomExercise exercise;

    public ClassroomExercise getExercise() {
        return exercise;
    }

    public void setExercise(ClassroomExercise exercise) {
        this.exercise = exercise;
    }

    public static class Factory implements ViewModelProvider.Factory {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds a ClassroomExerciseViewModel; the unchecked
            // cast succeeds only when that is the requested class.
            return (T) new ClassroomExerciseViewModel();
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            // The CreationExtras overload delegates to ViewModelDefaults, passing this factory.
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }
}
