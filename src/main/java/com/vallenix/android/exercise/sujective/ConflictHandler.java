/*
 * Asks the user what to do when another device is answering the same exercise, and carries out the
 * choice. Choosing to continue starts the given request off the main thread and writes each
 * non-null answer it returns into the shared answer state. Choosing to give up sets the continued
 * flag and finishes the activity through the bridge. Callers read the flag through isContinued
 * once the dialog has closed.
 */
package com.vallenix.android.exercise.sujective;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.Collection;

import unnamed.ActivityScopedObject;
import unnamed.CollectionUtils;
import unnamed.DialogCallbackHelper;
import unnamed.DialogCallbacks;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.UserAnswerState;
import io.reactivex.schedulers.Schedulers;

public class ConflictHandler {
    public final BaseActivity activity;
    public final DialogManager dialogManager;
    public final ActivityScopedObject bridge;
    /**
     * Starts false and is set to true only in onNegative, so it stays false if the dialog is
     * cancelled or the user continues.
     */
    public boolean continued;

    public ConflictHandler(BaseActivity activity, DialogManager dialogManager, ActivityScopedObject bridge) {
        this.activity = activity;
        this.dialogManager = dialogManager;
        this.bridge = bridge;
    }

    public void showConflictDialog(final Observable<Collection<UserAnswer>> apiCall, final UserAnswerState userAnswerState) {
        // Closes every dialog this manager holds first, so the conflict prompt is the only one on
        // screen.
        dialogManager.dismissAll();
        AlertDialog2.AlertFactory.create(activity, dialogManager, "当前有另外一台设备正在答题，如果选择继续答题，则保存当前作答和另一设备的其它作答内容；如果选择放弃作答，则退出当前答题，仅保存另一设备的作答进度",
                "", "继续作答", "放弃作答", false, new AlertDialog2.AlertListener() {
            @Override
            public void onPositive() {
                // The request does not start until the user taps continue. It runs on an IO
                // thread, and its results come back on the main thread, so updateAnswer is called
                // there.
                apiCall.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseApiObserver<Collection<UserAnswer>>() {
                            @Override
                            public void onApiData(@NonNull Collection<UserAnswer> userAnswersOnOtherDevice) {
                                // An empty result leaves the answer state untouched.
                                if (CollectionUtils.isNotEmpty(userAnswersOnOtherDevice)) {
                                    for (UserAnswer other : userAnswersOnOtherDevice) {
                                        // 将另一设备作答及作答进度更新的当前设备上，全量更新
                                        if (other != null) {
                                            // Each answer is stored under its own question id. If
                                            // two answers share an id, the later one in the
                                            // collection is applied last.
                                            userAnswerState.updateAnswer(other.getQuestionId(), other, false);
                                        }
                                    }
                                }
                            }
                        });
            }

            @Override
            public void onNegative() {
                continued = true;
                // This path never subscribes to apiCall, so nothing from the other device is
                // fetched before the activity ends.
                bridge.finish(0, 0);
            }

            @Override
            public void onCancel() {
                // Cancel, dismiss and neutral are passed to shared helpers and have no
                // conflict-specific handling here.
                DialogCallbacks.onCancel(this);
            }

            @Override
            public void onDismiss() {
                DialogCallbacks.onDismiss(this);
            }

            @Override
            public void onNeutral() {
                DialogCallbackHelper.onNeutral(this);
            }
        }).show();
    }

    public boolean isContinued() {
        return this.continued;
    }
}
