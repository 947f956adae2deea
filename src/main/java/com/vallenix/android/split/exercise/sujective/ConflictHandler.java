/*
 * Handles the case where another device is answering the same exercise by showing a two-button
 * alert. The positive button subscribes to the supplied Observable on an IO thread and saves every
 * non-null answer it returns into the repository. The negative button sets continueAnswer and
 * calls answerController.finish(0, 0). isContinueAnswer returns that flag, which stays false until
 * the negative button is pressed. The remaining dialog callbacks go to shared helpers.
 */
package com.vallenix.android.split.exercise.sujective;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.Collection;

import unnamed.ActivityResultCallback2;
import unnamed.CollectionUtils;
import unnamed.DialogCallbackHelper;
import unnamed.DialogCallbacks;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import unnamed.UserAnswerRepository2;

public class ConflictHandler {
    @NonNull
    public final BaseActivity activity;
    @NonNull
    public final DialogManager dialogManager;
    @NonNull
    public final ActivityResultCallback2 answerController;
    /**
     * Starts false and is set only by the negative button; nothing in this class resets it.
     */
    public boolean continueAnswer;

    public ConflictHandler(@NonNull BaseActivity activity, @NonNull DialogManager dialogManager,
                           @NonNull ActivityResultCallback2 answerController) {
        this.activity = activity;
        this.dialogManager = dialogManager;
        this.answerController = answerController;
    }

    public void showConflictDialog(Observable<Collection<UserAnswer>> apiCallable, UserAnswerRepository2 dataManager) {
        // Every open dialog is closed first, so this alert is not stacked on top of others.
        dialogManager.dismissAll();
        // 冲突弹窗
        AlertDialog2.AlertFactory
                .create(activity, dialogManager,
                        "当前有另外一台设备正在答题，如果选择继续答题，则保存当前作答和另一设备的其它作答内容；" +
                                "如果选择放弃作答，则退出当前答题，仅保存另一设备的作答进度",
                        "", "继续作答", "放弃作答", false,
                        new AlertDialog2.AlertListener() {

                            @Override
                            public void onPositive() {
                                // Subscribing here means the request starts only when the user
                                // chooses to continue; results are handled on the main thread.
                                apiCallable
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                                new BaseApiObserver<Collection<UserAnswer>>() {

                                                    @Override
                                                    public void onApiData(@NonNull Collection<UserAnswer> userAnswers) {
                                                        // An empty result saves nothing, and a null entry is
                                                        // skipped so it cannot break the loop; each answer
                                                        // is saved under its own question id.
                                                        if (CollectionUtils.isNotEmpty(userAnswers)) {
                                                            for (UserAnswer userAnswer : userAnswers) {
                                                                if (userAnswer == null) continue;
                                                                dataManager.saveAnswer(
                                                                        userAnswer.getQuestionId(),
                                                                        userAnswer,
                                                                        false);
                                                            }
                                                        }
                                                    }
                                                });
                            }

                            @Override
                            public void onNegative() {
                                // isContinueAnswer returns true only after this abandon button has
                                // been pressed, despite the flag's name.
                                continueAnswer = true;
                                answerController.finish(0, 0);
                            }

                            @Override
                            public void onNeutral() {
                                // Neutral, cancel and dismiss events are passed to shared helpers
                                // rather than handled here.
                                DialogCallbackHelper.onNeutral(this);
                            }

                            @Override
                            public void onCancel() {
                                DialogCallbacks.onCancel(this);
                            }

                            @Override
                            public void onDismiss() {
                                DialogCallbacks.onDismiss(this);
                            }
                        }).show();
    }

    /**
     * False until the negative button has been pressed.
     */
    public boolean isContinueAnswer() {
        return continueAnswer;
    }
}
