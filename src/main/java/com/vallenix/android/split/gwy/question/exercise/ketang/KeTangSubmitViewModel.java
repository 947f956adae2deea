/*
 * ViewModel holding one submitted flag, set when its Factory creates it; KeTangQuestionActivity
 * seeds it with its view-mode flag and the answer card reads it.
 */
package com.vallenix.android.split.gwy.question.exercise.ketang;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class KeTangSubmitViewModel extends ViewModel {

    /**
     * Public and mutable, but set only by the constructor here.
     */
    public boolean submitted = false;

    public KeTangSubmitViewModel(boolean submitted) {
        this.submitted = submitted;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public static class Factory implements ViewModelProvider.Factory {

        public final boolean submitted;

        public Factory(boolean submitted) {
            this.submitted = submitted;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The requested class is not checked; every request through this factory yields a
            // KeTangSubmitViewModel, so use it only for that type.
            return (T) (new KeTangSubmitViewModel(submitted));
        }

        @Override
        public ViewModel create(Class modelClass, CreationExtras extras) {
            // The extras overload is handed to ViewModelDefaults.
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }
}
