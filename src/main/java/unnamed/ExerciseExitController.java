/*
 * Decides how an exercise's timer runs and whether leaving mid-exercise needs confirmation.
 * configure sets the mode, offset, timer flag, guard and exercise type. startTimer then picks a
 * countdown or an elapsed-time timer from the mode, possibly behind a start prompt. confirmQuit
 * reads quitGuarded, which the prompt's "later" button and setAllowQuit can clear.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.split.question.common.logic.CountDownExerciseTimer;
import com.vallenix.android.split.question.common.logic.IExerciseTimer;
import com.vallenix.android.split.question.common.logic.RxExerciseTimer;

public class ExerciseExitController {

    // sheet types that show the timed-practice prompt before the countdown starts
    public static final int[] timedSheetTypes = {
            91, 92, 122, 123, 124, 125, 126, 127, 128, 129,
            140, 141, 142, 143, 144, 145, 146, 147, 148, 149};

    /**
     * Timer mode: 1 forces a countdown, -1 forbids one, and any other value lets the caller's flag
     * decide (see shouldCountdown).
     */
    public int mode;
    /**
     * When positive, it is subtracted from the sheet time in place of the time already spent. When
     * negative, a timed sheet gets the start prompt.
     */
    public int timeOffset;
    public boolean timerEnabled = true;
    /**
     * While true, confirmQuit intercepts leaving with a confirmation dialog.
     */
    public boolean quitGuarded;
    /**
     * Compared as text; the value "22" selects the alternative quit message.
     */
    public String exerciseType;

    /**
     * Linear scan of timedSheetTypes for the sheet's type.
     */
    public static boolean isTimedSheet(Sheet sheet) {
        for (int i = 0; i < timedSheetTypes.length; i++) {
            if (timedSheetTypes[i] == sheet.getType()) {
                return true;
            }
        }
        return false;
    }

    private void applyTimeLimit(IExerciseTimer timer, int sheetTime, int exerciseTime) {
        // Remaining seconds are the sheet time minus the offset if it is positive, else minus the
        // time already spent. E.g. sheet 600, offset 0, start 120 gives 480, while offset 200
        // gives 400.
        int limitSecond = sheetTime - (getTimeOffset() > 0 ? getTimeOffset() : exerciseTime);
        timer.start(limitSecond);
    }

    public void configure(int mode, int timeOffset, boolean timerEnabled, boolean quitGuarded, String exerciseType) {
        this.mode = mode;
        this.timeOffset = timeOffset;
        this.timerEnabled = timerEnabled;
        this.quitGuarded = quitGuarded;
        this.exerciseType = exerciseType;
    }

    public boolean confirmQuit(@NonNull BaseActivity activity, boolean discardExercise, @NonNull Runnable confirmAction) {
        // Returns false when no confirmation is needed or the exercise is being discarded, so the
        // caller can leave at once. True means a dialog is up and leaving waits for the user.
        if (!quitGuarded || discardExercise) {
            return false;
        }
        String message = "挑战过程中不可中途退出，否则将自动收卷";
        // exerciseType "22" swaps in the alternative wording.
        if (TextUtils.equals(exerciseType, String.valueOf(22))) {
            message = "答题过程中不可中途退出，否则将自动收卷";
        }
        new AlertDialog2.AlertDialogBuilder(activity)
                .setManager(activity.getDialogManager3())
                .setMessage(message)
                .setPositiveText("确认退出")
                .setNegativeText("继续做题")
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        // Only the positive button runs confirmAction. No onNegative handler is
                        // set here, so the other button runs no code from this class.
                        confirmAction.run();
                    }
                })
                .build()
                .show();
        return true;
    }

    public IExerciseTimer startTimer(BaseActivity activity, Exercise exercise, int startTime, boolean excludeWhenRm) {
        // The countdown timer receives the enabled flag; otherwise an elapsed-time timer is used.
        IExerciseTimer timer = shouldCountdown(excludeWhenRm)
                ? new CountDownExerciseTimer(isTimerEnabled())
                : new RxExerciseTimer();
        int sheetTime = exercise.sheet.time;
        if (!shouldCountdown(excludeWhenRm)) {
            // The elapsed timer starts counting from startTime rather than from zero.
            timer.start(startTime);
            return timer;
        }
        // Deferred so it can run either right away or from the prompt's positive button.
        Runnable task = () -> applyTimeLimit(timer, sheetTime, startTime);
        // Only a negative offset on a timed sheet brings up the prompt. The timer is returned
        // unstarted and begins only if the user confirms.
        if (this.timeOffset < 0 && ExerciseExitController.isTimedSheet(exercise.getSheet())) {
            new AlertDialog2.AlertDialogBuilder(activity)
                    .setManager(activity.getDialogManager3())
                    .setMessage("倒计时结束后会自动收卷，请注意作答时间。")
                    .setTitle("限时练习")
                    .setNegativeText("稍后开始")
                    .setPositiveText("现在开始")
                    .setCancelable2(false)
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onPositive() {
                            task.run();
                        }

                        @Override
                        public void onNegative() {
                            // Clearing the guard first lets the activity finish without
                            // confirmQuit showing its dialog.
                            ExerciseExitController.this.quitGuarded = false;
                            activity.finish();
                        }
                    })
                    .build()
                    .show();
            // Only this prompt path logs a non-positive sheet time; the prompt is shown anyway.
            if (sheetTime <= 0) {
                Logs.logger.warn(QuestionManager2.LOG_MARKER, "QuestionActivity countdown totalTime:" + sheetTime);
            }
            return timer;
        }
        // No prompt is needed, so the countdown starts immediately.
        task.run();
        return timer;
    }

    public void setAllowQuit(boolean allowQuit) {
        // Inverse of the guard: allowing quit turns the confirmation off.
        quitGuarded = !allowQuit;
    }

    public final int getTimeOffset() {
        return timeOffset;
    }

    public boolean shouldCountdown(boolean excludeWhenRm) {
        // Modes 1 and -1 override the caller. E.g. mode 0 with excludeWhenRm true counts down.
        if (1 == mode) {
            return true;
        }
        if (-1 == mode) {
            return false;
        }
        return excludeWhenRm;
    }

    public boolean isTimerEnabled() {
        return timerEnabled;
    }

}
