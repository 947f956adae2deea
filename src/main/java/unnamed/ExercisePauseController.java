/*
 * Runs the timer side of an exercise session. startExercise resets the bar and may show a
 * time-limit alert. It then calls startTimer, which observes the timer's elapsed LiveData, starts
 * the timer and runs the caller's onStart. Each tick updates the bar's clock until the timer
 * reports it has finished; it then stops and reports the current question index and the time-up to
 * the reporter. bindExerciseBar wires the bar's timer click to pauseExercise, which pauses the
 * timer, shows how many questions remain and resumes when the dialog is dismissed. Submitted
 * exercises get neither the timer nor the click handler.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.split.exercise.timer.TimerParam;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 处理在中途停止练习的逻辑。
 *
 */
public class ExercisePauseController {

    public final BaseActivity activity;
    public final Exercise exercise;
    public final ElapsedTimer timer;
    public final TimerParam timerParam;
    public final UserAnswerRepository2 answerLoader;
    public final ExerciseReporter pageController;
    public final List<Long> questionIds;
    public final DialogManager dialogManager;
    /**
     * Stored by bindExerciseBar, while startExercise and the tick handler use the bar passed to
     * them.
     */
    public ExerciseBar exerciseBar;

    public ExercisePauseController(Exercise exercise, List<Long> questionIds, UserAnswerRepository2 answerLoader, ElapsedTimer timer, TimerParam timerParam, ExerciseReporter pageController, DialogManager dialogManager, BaseActivity activity) {
        this.questionIds = questionIds;
        this.answerLoader = answerLoader;
        this.dialogManager = dialogManager;
        this.activity = activity;
        this.exercise = exercise;
        this.pageController = pageController;
        this.timer = timer;
        this.timerParam = timerParam;
    }

    /**
     * Milliseconds are truncated to whole seconds before formatting; for example, 90500 ms becomes
     * 90 seconds.
     */
    private void onTimerTick(Provider4<Integer> stoppedIndexGetter, ExerciseBar exerciseBar, Long millis) {
        if (timer.isFinished()) {
            timer.stop();
            // The current question index is reported through onAnswerChanged before onTimeUp, so
            // the reporter learns of it before the time-up call.
            Integer stoppedIndex = stoppedIndexGetter.get();
            this.pageController.onAnswerChanged(stoppedIndex);
            this.pageController.onTimeUp();
            return;
        }
        exerciseBar.showTimer(true).setTime(DateTimeUtils.formatMinutesSeconds(TimeUnit.MILLISECONDS.toSeconds(millis)));
    }

    private void startTimer(Provider4<Integer> stoppedIndexGetter, ExerciseBar exerciseBar, Runnable onStart) {
        // The observer is tied to the activity's lifecycle, so tick updates stop reaching it once
        // the activity is destroyed.
        this.timer.getElapsedLiveData().observe(activity, tickTime -> onTimerTick(stoppedIndexGetter, exerciseBar, tickTime));
        this.timer.start();
        onStart.run();
    }

    public void pauseExercise() {
        // Only timers that report isAutoPause can be paused; otherwise a short toast appears and
        // the timer keeps running.
        if (!timer.isAutoPause()) {
            ToastUtils.showShort("当前练习不能暂停");
            return;
        }
        timer.pause();
        // A question counts as finished only when its stored answer exists and reports isAnswered.
        // For example, 10 ids with 7 answered show a total of 10 and 3 remaining.
        int finishedCount = 0;
        for (Long id : questionIds) {
            UserAnswer answer = answerLoader.getAnswer(id);
            if (answer != null && answer.getAnswer() != null && answer.getAnswer().isAnswered()) {
                finishedCount++;
            }
        }
        int total = questionIds.size();
        int unfinishedCount = total - finishedCount;
        String msg = String.format("休息一下\n共%s道题，还剩%s道未做", total, unfinishedCount);
        new TimePauseDialog(activity, dialogManager, msg, R.drawable.question_pause_icon, new BaseDialog.Listener() {
            @Override
            public void onCancel() {
                BaseDialog.Listener.super.onCancel();
            }

            @Override
            public void onDismiss() {
                // The timer resumes only from onDismiss, while onCancel defers to the default
                // behavior.
                timer.unpause(true);
            }
        }).show();
    }

    public void bindExerciseBar(ExerciseBar exerciseBar) {
        this.exerciseBar = exerciseBar;
        // A submitted exercise gets no timer click handler, so it cannot be paused from the bar.
        if (exercise.isSubmitted()) {
            return;
        }
        exerciseBar.showTimer(true).setOnTimerClickListener(this::onPauseClicked);
    }

    public void startExercise(ExerciseBar exerciseBar, Provider4<Integer> stoppedIndexGetter, @NonNull Runnable onStart) {
        if (exercise.isSubmitted()) {
            exerciseBar.showTimer(false);
            return;
        }
        exerciseBar.resetTime();
        Runnable onContinue = () -> startTimer(stoppedIndexGetter, exerciseBar, onStart);

        // 如果设置了考试时间，且没有设置倒计时参数，显示弹窗提示限时后开始考试。
        AsyncDataLoader<Boolean> isWarningShownLoader = new AsyncDataLoader<>("timeLimitWarning", ExercisePauseController::isWarningShown);
        // Apart from the two conditions noted above, the sheet must also pass isTimedSheet; if any
        // condition fails, the timer starts at once.
        if (timer.getDuration() > 0 && timerParam.countDownElapsedSeconds < 0 && ExerciseExitController.isTimedSheet(exercise.getSheet())) {
            // The flag lives in the activity's ViewModelStore and is set to true before the dialog
            // shows, so a later call that reads it back as true skips the dialog.
            if (isWarningShownLoader.get(activity.getViewModelStore())) {
                onContinue.run();
            } else {
                isWarningShownLoader.set(true, activity.getViewModelStore());
                new AlertDialog2.AlertDialogBuilder(activity)
                        .setManager(activity.getDialogManager3())
                        .setMessage("倒计时结束后会自动收卷，请注意作答时间。")
                        .setTitle("限时练习")
                        .setNegativeText("稍后开始")
                        .setPositiveText("现在开始")
                        .setCancelable2(false)
                        .setListener(new AlertDialog2.AlertListener() {
                            @Override
                            public void onNegative() {
                                // Declining finishes the whole activity rather than only closing
                                // the dialog.
                                activity.finish();
                            }

                            @Override
                            public void onPositive() {
                                onContinue.run();
                            }

                            @Override
                            public void onCancel() {
                                AlertDialog2.AlertListener.super.onCancel();
                            }

                            @Override
                            public void onDismiss() {
                                AlertDialog2.AlertListener.super.onDismiss();
                            }
                        }).build().show();
            }
        } else {
            onContinue.run();
        }
    }

    /**
     * Passed to the loader as its value source, and it returns false.
     */
    public static Boolean isWarningShown() {
        return false;
    }

    @SensorsDataInstrumented
    private void onPauseClicked(View view) {
        pauseExercise();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
