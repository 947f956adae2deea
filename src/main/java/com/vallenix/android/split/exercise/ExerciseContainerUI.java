/*
 * Drives the load-then-attach sequence for an exercise activity. loadExercise observes the
 * loader's LiveData. On success, onExerciseLoaded builds the entry component, runs its preparer on
 * an io thread and attaches the component on the main thread only if preparation returns true. On
 * failure it shows the message and closes the activity.
 */
package com.vallenix.android.split.exercise;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import unnamed.ExerciseComponentBase;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExerciseContainerUI {
    public final ExerciseLoader loader;

    public ExerciseContainerUI(ExerciseLoader exerciseLoader) {
        this.loader = exerciseLoader;
    }

    public void loadExercise(final BaseActivity baseActivity, Bundle bundle) {
        // The loading dialog is shown only when there is no saved state.
        if (bundle == null) {
            baseActivity.getDialogManager().show2(baseActivity, null);
        }
        // The LiveData is observed with the activity as lifecycle owner, and the loader gets the
        // activity's ViewModelStore to resolve its data against.
        this.loader.getExercise(baseActivity.getViewModelStore()).observe(baseActivity, baseRsp -> onExerciseLoaded(baseRsp, baseActivity));
    }

    public final void onExerciseLoaded(BaseRsp<Exercise> baseRsp, BaseActivity baseActivity) {
        // A failed load shows the response message as a toast and finishes the activity.
        if (!baseRsp.isSuccess()) {
            ToastUtils.showShort(baseRsp.getMsg());
            baseActivity.finish();
        } else {
            final Exercise data = baseRsp.getData();
            // The entry point must be created after the exercise arrives, because the loader
            // passes it state gathered during loading.
            final ExerciseComponentBase createExerciseEntryPoint = this.loader.createExerciseEntryPoint(data, baseActivity);
            createExerciseEntryPoint.getPreparer().prepare(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseApiObserver<Boolean>() {
                @Override
                public void onApiData(@NonNull Boolean bool) {
                    // A false preparation result attaches nothing.
                    if (bool.booleanValue()) {
                        createExerciseEntryPoint.create().onAttach(baseActivity);
                    }
                }
            });
        }
    }
}
