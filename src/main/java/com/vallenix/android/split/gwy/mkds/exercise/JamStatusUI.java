/*
 * Decides what an exam screen shows from the server's running status for one exercise.
 * loadRunningStatus fetches the status lists, picks the entry whose id matches the exercise and
 * passes it to handleStatus. When no entry matches, a status of -1 goes through the default
 * branch, which shows a notice and finishes the activity. Status 13 shows a countdown and blocks
 * answering until LifecycleCountDownWatcher reloads the status. Status 20 starts the timer through
 * startExam, and 21 or 22 show a dialog that ends the activity when confirmed.
 */
package com.vallenix.android.split.gwy.mkds.exercise;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.split.exercise.objective.exercise.questions.QuestionStateSyncer;
import com.vallenix.android.split.gwy.mkds.R;
import com.vallenix.android.split.gwy.mkds.data.JamStatusInfo;
import com.vallenix.android.split.gwy.mkds.data.RunningStatus;
import com.vallenix.android.split.question.common.view.QuestionCountDownView;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ClickTrackingWrapper;
import unnamed.CollectionUtils;
import unnamed.DateTimeUtils;
import unnamed.DimenUtils;
import unnamed.ElapsedTimer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import unnamed.ReportApi;

public class JamStatusUI {

    public final String sessionKey;
    public final Exercise exercise;
    /**
     * forecast chooses between the forecast and the normal running list. It is unboxed in
     * loadRunningStatus, so it must not be null.
     */
    public final Boolean forecast;
    /**
     * answerBlocker takes the click filter that blocks answering during the countdown; syncer is
     * turned off for the same period.
     */
    public final ClickTrackingWrapper answerBlocker;
    public final QuestionStateSyncer syncer;
    public final DialogManager dialogManager;
    public final ElapsedTimer timer;
    public final BaseActivity activity;

    public JamStatusUI(String sessionKey, Exercise exercise, Boolean forecast,
                       ClickTrackingWrapper answerBlocker,
                       QuestionStateSyncer syncer,
                       DialogManager dialogManager,
                       ElapsedTimer timer,
                       BaseActivity activity) {
        this.sessionKey = sessionKey;
        this.exercise = exercise;
        this.forecast = forecast;
        this.answerBlocker = answerBlocker;
        this.syncer = syncer;
        this.dialogManager = dialogManager;
        this.timer = timer;
        this.activity = activity;
    }

    /**
     * The response is observed on the main thread because handleStatus adds views, shows toasts
     * and dialogs, and can finish the activity.
     */
    public final void loadRunningStatus(ViewGroup container) {
        ReportApi.getApi(sessionKey)
                .getJamList(String.valueOf(exercise.getId()))
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<RunningStatus>() {
                    @Override
                    public void onApiData(@NonNull RunningStatus runningStatus) {
                        List<JamStatusInfo> status = forecast
                                ? runningStatus.getForecastRunning()
                                : runningStatus.getRunning();
                        if (CollectionUtils.isNotEmptyList(status)) {
                            for (JamStatusInfo statusInfo : status) {
                                // The first entry with the exercise's id is handled and ends the
                                // search.
                                if (statusInfo.getId() == exercise.getId()) {
                                    handleStatus(statusInfo, container);
                                    return;
                                }
                            }
                        }
                        // An empty list or a list with no matching id falls through to a status of
                        // -1 with zero delta, which handleStatus treats as outside exam time.
                        JamStatusInfo offline = new JamStatusInfo();
                        offline.setStatus(-1);
                        offline.setDeltaTime(0L);
                        handleStatus(offline, container);
                    }
                });
    }

    public final void handleStatus(JamStatusInfo statusInfo,
                                   ViewGroup container) {
        // 13: not started yet, 20: in progress, 21: too late to enter, 22: ended
        switch (statusInfo.getStatus()) {
            case 13:
                showCountDown(statusInfo, container);
                break;
            case 20:
                startExam(statusInfo);
                // The enter request is sent only when the exercise has no user answers yet. Both
                // its result and any error are discarded.
                if (CollectionUtils.isNullOrEmpty(exercise.getUserAnswers())) {
                    ReportApi.getApi(sessionKey).enterJam(exercise.getId(), Collections.emptyMap())
                            .subscribe(rsp -> {}, e -> {});
                }
                break;
            case 21:
                showDialog(activity.getString(R.string.mkds_dialog_enter_exam_expired));
                break;
            case 22:
                showDialog(activity.getString(R.string.mkds_dialog_exam_end));
                break;
            default:
                // Any other status, including the -1 built in loadRunningStatus, shows a
                // not-in-exam-time notice and closes the screen.
                ToastUtils.showShort("不在考试时间");
                activity.finish();
                break;
        }
    }

    /**
     * Adds a countdown for the delta time to the container. Until it ends, every answer click only
     * shows a toast, and the syncer stays off. Each call adds its own countdown view and lifecycle
     * watcher, so a reload that again returns 13 adds another countdown.
     */
    public final void showCountDown(JamStatusInfo runningStatus,
                                    ViewGroup container) {
        QuestionCountDownView countDownView = new QuestionCountDownView(container.getContext());
        countDownView.startCountDown(runningStatus.getDeltaTime());
        countDownView.setWatcher(new LifecycleCountDownWatcher(countDownView, container, activity));
        container.addView(countDownView);

        // addView assigns layout params to a view that has none, which is why the 60 dp bottom
        // margin is set after adding the view.
        if (countDownView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) countDownView.getLayoutParams()).bottomMargin = DimenUtils.dp2px(60);
        }

        answerBlocker.setClickFilter(v -> {
            ToastUtils.showShort("考试时间未到，不能作答");
            return true;
        });
        syncer.setEnabled(false);
    }

    /**
     * Resets the timer from the exercise's recorded elapsed time, starts it and re-enables the
     * syncer that showCountDown may have turned off.
     */
    public final void startExam(JamStatusInfo statusInfo) {
        int costTime = exercise.getElapsedTime();
        // Times are in milliseconds. For example, elapsed 600000 and delta 3000000 give
        // reset(600000, 3600000).
        timer.reset(costTime, costTime + statusInfo.getDeltaTime());
        // The observer is tied to the activity's lifecycle. It removes itself after the first
        // value from 14 up to 15 minutes, so each call shows the 15-minute tip at most once.
        timer.getElapsedLiveData().observe(activity, new Observer<Long>() {
            @Override
            public void onChanged(Long v) {
                if (v < TimeUnit.MINUTES.toMillis(15) &&
                        v >= TimeUnit.MINUTES.toMillis(14)) {
                    ToastUtils.showShort(activity.getString(R.string.mkds_report_exam_remain_15min_tip));
                    timer.getElapsedLiveData().removeObserver(this);
                } else if (v < TimeUnit.MILLISECONDS.toMillis(14)) {
                    timer.getElapsedLiveData().removeObserver(this);
                }
            }
        });
        timer.start();
        syncer.setEnabled(true);
        // The remaining-time notice appears only when the delta fits within the sheet time and is
        // under 100 minutes. The sheet time is in seconds.
        long sheetMillis = TimeUnit.SECONDS.toMillis(exercise.sheet.time);
        if (statusInfo.getDeltaTime() <= sheetMillis &&
                statusInfo.getDeltaTime() < TimeUnit.MINUTES.toMillis(100)) {
            ToastUtils.showLong(String.format(
                    "本次考试时间共%s分钟，当前剩余%s分钟，请合理安排答题时间",
                    DateTimeUtils.toMinutes(sheetMillis),
                    DateTimeUtils.toMinutes(statusInfo.getDeltaTime())
            ));
        }
    }

    /**
     * Builds a dialog that cannot be cancelled, has no negative text and only a confirm button.
     * Confirming finishes the activity, so the screen closes once the exam is expired or over.
     */
    public final void showDialog(String message) {
        AlertDialog2 alertDialog = new AlertDialog2.AlertDialogBuilder(activity)
                .setManager(dialogManager)
                .setMessage(message)
                .setCancelable2(false)
                .setNegativeText(null)
                .setPositiveText("确定")
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        activity.finish();
                    }
                })
                .build();
        alertDialog.show();
    }

    /**
     * Repeats the whole status lookup; the result may differ from the last load.
     */
    public void refresh(ViewGroup container) {
        loadRunningStatus(container);
    }

    /**
     * Links a countdown to the screen: a finished countdown hands control back to
     * loadRunningStatus, and a destroyed activity stops the countdown. The constructor registers
     * the watcher as a lifecycle observer of the given owner.
     */
    public class LifecycleCountDownWatcher implements com.vallenix.android.split.question.common.view.QuestionCountDownView.CountDownWatcher, LifecycleEventObserver {
        public QuestionCountDownView countDownView;
        public ViewGroup container;

        public LifecycleCountDownWatcher(QuestionCountDownView countDownView,
                                         ViewGroup container,
                                         LifecycleOwner activity) {
            this.countDownView = countDownView;
            this.container = container;
            activity.getLifecycle().addObserver(this);
        }

        /**
         * Removes the countdown view, lifts the click filter and reloads the status, which starts
         * the exam once the server reports 20. The syncer is turned back on only through
         * startExam.
         */
        @Override
        public void onFinish() {
            countDownView.stopCountDown();
            container.removeView(countDownView);
            ToastUtils.showShort("考试开始, 可以答题啦");
            answerBlocker.setClickFilter(null);
            loadRunningStatus(container);
            countDownView.stopCountDown();
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        /**
         * Stops the countdown when the activity is destroyed, so it does not keep running after
         * the screen is gone.
         */
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                countDownView.stopCountDown();
            }
        }
    }
}
