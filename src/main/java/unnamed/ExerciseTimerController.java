/*
 * Drives the exercise timer and its bar. bindBar stores the bar and wires the pause button.
 * startWithWarning may show a one-time time-limit dialog, then observes the timer, starts it and
 * runs the caller's start action. Each tick either updates the bar text or, once the timer is
 * finished, stops it and reports progress to the listener. Pausing cancels the timer and shows how
 * many questions remain; dismissing that dialog resumes the timer.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ExerciseTimerController {

    public final Exercise exercise;
    public final List<Long> questionIds;
    public final UserAnswerState answerRepository;

    public final ElapsedTimer timer;

    public final TimerParam timerParam;
    public final ExerciseStateListener timerUi;
    public final BaseActivity activity;
    public final DialogManager dialogManager;
    public ExerciseBar exerciseBar;

    /**
     * exercise: The Exercise.
     * questionIds: The questions to collect statistics on.
     * answerRepository: The user's answers are queried from here.
     * timerUi: timer status changes are forwarded here.
     */
    public ExerciseTimerController(Exercise exercise, List<Long> questionIds, UserAnswerState answerRepository,
                                   ElapsedTimer timer, TimerParam timerParam, ExerciseStateListener timerUi,
                                   DialogManager dialogManager, BaseActivity activity) {
        this.questionIds = questionIds;
        this.answerRepository = answerRepository;
        this.dialogManager = dialogManager;
        this.activity = activity;
        this.exercise = exercise;
        this.timerUi = timerUi;
        this.timer = timer;
        this.timerParam = timerParam;
    }

    /**
     * When the timer is finished, the listener gets the elapsed seconds before onShow. Otherwise
     * the tick's millisecond value is shown as minutes and seconds, truncated to whole seconds, so
     * 65999 ms shows 65 s.
     */
    private void onTimerTick(Provider4<Integer> elapsedSecondsProvider, ExerciseBar bar, Long aLong) {
        if (timer.isFinished()) {
            timer.stop();// 结束计时
            timerUi.onProgress(elapsedSecondsProvider.get());
            timerUi.onShow();// 通知时间终止
        } else {
            bar
                    .showTimer(true)
                    .setTimerText(DateTimeUtils.formatMinutesSeconds(TimeUnit.MILLISECONDS.toSeconds(aLong)));
        }
    }

    private void startTimer(Provider4<Integer> elapsedSecondsProvider, ExerciseBar bar, Runnable runnable) {
        // The observer is tied to the activity's lifecycle. The caller's runnable runs only after
        // timer.start().
        timer.getElapsedLiveData().observe(activity, remaining -> onTimerTick(elapsedSecondsProvider, bar, remaining)); // 绑定启动计时时间
        timer.start();
        runnable.run();
    }

    /**
     * Counts a question as done only when it has a user answer whose answer isAnswered. With 10
     * questions and 4 done, the message reads 共10道题，还剩6道未做.
     */
    public void pauseExercise() {
        if (!timer.isAutoPause()) {
            ToastUtils.showShort("当前练习不能暂停");
            return;
        }

        timer.cancel();

        int doneCount = 0;

        for (Long questionId : questionIds) {
            UserAnswer userAnswer = answerRepository.getUserAnswer(questionId);
            if (userAnswer != null && userAnswer.getAnswer() != null && userAnswer.getAnswer().isAnswered()) {
                ++doneCount;
            }
        }

        int totalCount = questionIds.size();

        String msg = String.format("休息一下\n共%s道题，还剩%s道未做", totalCount, totalCount - doneCount);

        new TimePauseDialog(activity, dialogManager, msg, R.drawable.question_pause_icon, new BaseDialog.Listener() {
            @Override
            public void onDismiss() {
                timer.unpause(true);
            }
        }).show();
    }

    /**
     * Passes the flag through as the timer's visibility. Does nothing until bindBar has stored a
     * bar.
     */
    public void setPaused(boolean paused) {
        if (exerciseBar != null) {
            exerciseBar.showTimer(paused);
        }
    }

    /**
     * The bar is stored even for a submitted exercise, so setPaused still works, but the pause
     * listener is only set while the exercise is unsubmitted.
     */
    public void bindBar(ExerciseBar bar) {
        this.exerciseBar = bar;
        if (exercise.isSubmitted()) {
            return;
        }
        bar.showTimer(true).setOnPauseClickListener(view -> {
            pauseExercise();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void startWithWarning(ExerciseBar bar, Provider4<Integer> progressProvider, @NonNull Runnable start) {
        if (exercise.isSubmitted()) {
            bar.showTimer(false);
            return;
        }
        bar.resetTime();
        Runnable startFinally = () -> startTimer(progressProvider, bar, start);

        // The flag is stored under "timeLimitWarning" in the activity's ViewModelStore and
        // defaults to false, so the warning shows at most once per store.
        CachedValueProvider<Boolean> timeLimitWarningShownProvider = new CachedValueProvider<>("timeLimitWarning", () -> false);
        // Starts at once when the timer has no duration, when countDownElapsedSeconds is 0 or
        // more, or when the sheet is not time-limited.
        if (timer.getDuration() <= 0 || timerParam.countDownElapsedSeconds >= 0 || !SheetUtils.isTimeLimited(exercise.getSheet())) {
            startFinally.run();
            return;
        }
        boolean timeLimitWarningShown = timeLimitWarningShownProvider.get(activity.getViewModelStore());
        if (timeLimitWarningShown) {
            startFinally.run();
            return;
        }
        // Saved before the dialog appears, so it is not shown again even if the user leaves
        // through the negative button.
        timeLimitWarningShownProvider.save(true, activity.getViewModelStore());
        new AlertDialog2.AlertDialogBuilder(this.activity)
                .setManager(activity.getDialogManager3())
                .setMessage("倒计时结束后会自动收卷，请注意作答时间。")
                .setTitle("限时练习")
                .setNegativeText("稍后开始")
                .setPositiveText("现在开始")
                .setCancelable2(false)
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onNegative() {
                        // The dialog cannot be cancelled, so the user must either start now or
                        // leave the activity.
                        activity.finish();
                    }

                    @Override
                    public void onPositive() {
                        startFinally.run();
                    }
                })
                .build()
                .show();
    }
}
