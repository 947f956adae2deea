package com.vallenix.android.split.gwy.question.exercise.ketang;

import androidx.annotation.NonNull;
import androidx.lifecycle.n;

import unnamed.BaseViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ViewModelDefaults;

public class KeTangSubmitViewModel extends BaseViewModel {

    public boolean submitted = false;

    public KeTangSubmitViewModel(boolean submitted) {
        this.submitted = submitted;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public static class Factory implements n.b {

        public final boolean submitted;

        public Factory(boolean submitted) {
            this.submitted = submitted;
        }

        @NonNull
        @Override
        public <T extends BaseViewModel> T Q(@NonNull Class<T> modelClass) {
            return (T) (new KeTangSubmitViewModel(submitted));
        }

        @Override
        public BaseViewModel y0(Class modelClass, CreationExtras extras) {
            return ViewModelDefaults.create(this, modelClass, extras);
        }
    }
}
