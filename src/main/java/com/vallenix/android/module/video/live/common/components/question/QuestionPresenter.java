/*
 * Drives a question view from engine callbacks. The constructor registers one callback listener
 * with the engine and the presenter itself as a lifecycle observer, and onDestroy undoes both and
 * cancels any pending refresh. New room info triggers a one-second delayed refreshQuestion, which
 * shows the question, shows the answer summary or resets the view. End and summary events go
 * through showAnswerIfEnded, which shows the summary only once the question has ended and its
 * summary is present. The disposable field holds at most one pending delayed refresh, and each new
 * room info or own-answer event cancels the earlier one first.
 */
package com.vallenix.android.module.video.live.common.components.question;

import android.content.Context;

import androidx.annotation.NonNull;

import com.vallenix.android.truman.common.data.Question;
import com.vallenix.android.truman.common.data.QuestionAnswer;
import com.vallenix.android.truman.common.data.QuestionSummary;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;

import java.util.concurrent.TimeUnit;

import unnamed.CollectionUtils;
import io.reactivex.disposables.Disposable;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.Logger2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.Presenter;
import unnamed.QuestionView;
import io.reactivex.schedulers.Schedulers;

/**
 * 职责
 * 1. 订阅 onRoomInfo / onAddQuestion / onAnswerSummary
 * 2.a 不知道答案：显示题目 + 题目选项
 * 2.b 已知答案：显示弹窗
 */
public abstract class QuestionPresenter implements Presenter, LifecycleListener {

    public LifecycleOwner lifecycleOwner;
    public BaseEngine engine;
    public QuestionView questionView;
    /**
     * Pending delayed refresh scheduled by onRoomInfo; null when nothing is pending.
     */
    public Disposable disposable;
    public Context context;

    public final CallbackListener callbackListener = new CallbackListener() {
        @Override
        public void onMyAnswer(QuestionAnswer answer) {
            // Cancelling first stops a refresh scheduled by earlier room info from running after
            // this immediate one.
            disposeSubscription();
            refreshQuestion(engine.getRoomInfo());
        }

        @Override
        public void onAnswerSummary(QuestionSummary summary) {
            if (engine.getRoomInfo() == null) {
                return;
            }

            // showAnswerIfEnded reads the question without a null check, so this guard is its
            // precondition.
            if (engine.getRoomInfo().getQuestion() == null) {
                Logger2.warn("video", String.format("onAnswerSummary but currQuestion is null, roomId:%s, questionId:%s",
                        engine.getRoomInfo().getRoomId(), summary.questionId));
                return;
            }

            showAnswerIfEnded(engine.getRoomInfo());
        }

        @Override
        public void onRoomInfo(RoomInfo roomInfo) {
            disposeSubscription();
            // Waits one second and runs the refresh on the main thread, using the roomInfo passed
            // in rather than re-reading it from the engine.
            disposable = Observable.just(1)
                    .delay(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> refreshAfterDelay(roomInfo, integer));
        }

        private void refreshAfterDelay(RoomInfo roomInfo, Integer integer) throws Exception {
            refreshQuestion(roomInfo);
        }

        @Override
        public void onEndQuestion(long questionId) {
            if (engine.getRoomInfo() == null) {
                return;
            }

            if (engine.getRoomInfo().getQuestion() == null) {
                Logger2.warn("video", String.format("onEndQuestion but currQuestion is null, roomId:%s, questionId:%s",
                        engine.getRoomInfo().getRoomId(), questionId));
                return;
            }

            // Clears the question options first, so the view is empty rather than stale while the
            // summary has not arrived.
            questionView.resetQuestion();
            // 答案若已经到达，则展示结果。否则等待 AnswerSummary。
            showAnswerIfEnded(engine.getRoomInfo());
        }

        @Override
        public void onRemoveQuestion(long questionId) {
            // Removal clears both the question and any shown summary.
            questionView.resetQuestion();
            questionView.hideAnswerSummary();
        }

        @Override
        public void onAddQuestion(Question question) {
            questionView.showQuestion(question);
        }
    };

    public QuestionPresenter(@NonNull Context context, @NonNull LifecycleOwner lifecycleOwner, BaseEngine engine, QuestionView questionView) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        // Observing the lifecycle makes onDestroy run, which unregisters the listener and cancels
        // the timer.
        this.lifecycleOwner.getLifecycle().addObserver(this);
        this.engine = engine;
        this.questionView = questionView;
        engine.addCallbackListener(callbackListener);
    }

    /**
     * Resets the view unless the state is displayable. For example, a question that is still open
     * but already has my answer sets result to false and resets the view. It stays empty until the
     * ended question's summary arrives.
     */
    private void refreshQuestion(RoomInfo roomInfo) {
        boolean result = false;
        Question currQuestion = roomInfo.getQuestion();
        if (currQuestion != null) {
            result = true;
            // 服务端认作未答题
            if (!currQuestion.isAnswerEnd()) {
                // 客户端认作未答题
                if (CollectionUtils.isEmpty(roomInfo.getMyAnswer())) {
                    // 展示题目
                    questionView.showQuestion(roomInfo.getQuestion());
                } else {
                    result = false;
                }
            } else {
                // 答案都出来了
                if (roomInfo.getQuestion().getAnswerSummary() != null) {
                    // 显示题目 + 结果面板
                    questionView.showAnswerSummary(roomInfo.getQuestion(), roomInfo.getQuestion().getAnswerSummary(), roomInfo.getMyAnswer());
                } else {
                    result = false;
                }
            }
        }

        // Also covers a room with no current question.
        if (!result) {
            questionView.resetQuestion();
        }
    }

    public final void disposeSubscription() {
        if (null == disposable) {
            return;
        }

        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        // Nulling lets the next call return at the first check.
        disposable = null;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner.getLifecycle().removeObserver(this);
        // Skips unregistering from an engine that has already been released.
        if (engine != null && !engine.isReleased()) {
            engine.removeCallbackListener(callbackListener);
        }
        disposeSubscription();
    }

    private void showAnswerIfEnded(RoomInfo roomInfo) {
        Question question = roomInfo.getQuestion();
        // An open question never shows a summary here. An ended one with no summary yet waits for
        // onAnswerSummary.
        if (!question.isAnswerEnd()) {
            return;
        }

        if (roomInfo.getQuestion().getAnswerSummary() != null) {
            // 服务端认作已答题、结果已出
            questionView.showAnswerSummary(question, roomInfo.getQuestion().getAnswerSummary(), roomInfo.getMyAnswer());
        }
    }
}
