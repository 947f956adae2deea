/*
 * Drives loading an exercise into an activity by observing the loader's LiveData. On a failed
 * response it shows the message and closes the activity after a delay. On success it builds the
 * entry point, runs its access check on an io thread and attaches the created screen on the main
 * thread, but only when the check passes.
 */
package com.vallenix.android.exercise;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import unnamed.ExerciseComponent10;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExerciseContainerUI {

    public final ExerciseLoader loader;

    public ExerciseContainerUI(ExerciseLoader loader) {
        this.loader = loader;
    }

    public void loadExercise(BaseActivity activity, Bundle savedInstanceState) {
        // The dialog is shown only on a fresh start, so a recreated activity does not raise it a
        // second time.
        if (savedInstanceState == null) {
            activity.getDialogManager3().show2(activity, null);
        }
        // The activity is the lifecycle owner, so delivery stops once it is destroyed, and its
        // ViewModelStore is what the loader ties its data to.
        loader.getExercise(activity.getViewModelStore()).observe(activity, rsp -> onExerciseLoaded(activity, rsp));
    }

    private void onExerciseLoaded(BaseActivity activity, BaseRsp<Exercise> rsp) {
        handleExerciseRsp(rsp, activity);
    }

    public final void handleExerciseRsp(BaseRsp<Exercise> rsp, BaseActivity activity) {
        if (!rsp.isSuccess()) {
            ToastUtils.showShort(rsp.getMsg());
            // Finishing waits 500 ms instead of happening at once, so the toast is raised before
            // the screen closes.
            ThreadUtils.runOnUiThreadDelayed(() -> finishActivity(activity), 500);
        } else {
            ExerciseComponent10 controller = loader.createExerciseEntryPoint(rsp.getData(), activity);
            // The check runs on the io scheduler and reports on the main thread, because onAttach
            // works with the activity.
            controller.accessChecker().checkAccess(rsp.getData())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseApiObserver<Boolean>() {
                        @Override
                        public void onApiData(@NonNull Boolean data) {
                            if (data) {
                                // 检查未通过时返回 false，不进行页面跳转操作。
                                controller.create().onAttach(activity);
                            }
                        }
                    });
        }
    }

    public static void finishActivity(BaseActivity activity) {
        activity.finish();
    }
}
