/*
 * showGroupDialog returns early when the exercise or its live group is null. Otherwise it obtains
 * the dialog through DialogHelper2.showDialogOnce with the shared dialogRef and binds the exercise
 * and start callback to it. bind renders at once if the view binding exists; if not, onCreate
 * renders after inflating. Each render restarts a CountDownTimer that ticks every 100 ms, driving
 * a progress fraction and a whole-second label. onFinish dismisses the dialog and then runs the
 * callback it captured before dismissing.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.common.components.classroom.exercise.data.ClassroomExercise;
import com.vallenix.android.module.video.live.databinding.VideoClassroomExerciseTeamExerciseNoteDialogBinding;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Before a live group exercise opens: a note with the user's team, the question count and the time
 * limit, counting down a few seconds; when the count ends the dialog closes and the exercise opens.
 * A dialog dismissed before the count ends (replaced in the dialog slot) does not open it.
 */
public class ExerciseGroupDialogHelper {

    /**
     * Sets the countdown length. Both the timer total (5 × 1000 = 5000 ms) and the progress
     * fraction's denominator are derived from it.
     */
    public static final int COUNTDOWN_SECONDS = 5;

    public static void showGroupDialog(FbActivity activity, ClassroomExercise exercise, Runnable onStart,
                                       AtomicReference<Dialog> dialogRef) {
        if (exercise == null || exercise.getLiveGroup() == null) {
            return;
        }
        TeamExerciseNoteDialog dialog = DialogHelper2.showDialogOnce(dialogRef, TeamExerciseNoteDialog.class,
                listener -> new TeamExerciseNoteDialog(activity, listener));
        dialog.bind(exercise, onStart);
    }

    public static class TeamExerciseNoteDialog extends BaseDialog {
        public VideoClassroomExerciseTeamExerciseNoteDialogBinding binding;
        public ClassroomExercise exercise;
        public Runnable onStart;
        public CountDownTimer timer;

        public TeamExerciseNoteDialog(FbActivity activity, AlertDialog2.AlertListener listener) {
            super(activity, activity.getDialogManager3(), listener);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ViewUtils5.setupWindow(getWindow());
            binding = VideoClassroomExerciseTeamExerciseNoteDialogBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // Back presses and outside taps cannot close the dialog, so it ends only through
            // onFinish or an explicit dismiss.
            setCancelable(false);
            render();
        }

        public void bind(ClassroomExercise exercise, Runnable onStart) {
            this.exercise = exercise;
            this.onStart = onStart;
            // The binding stays null until onCreate, so a bind that comes earlier only stores the
            // values and onCreate renders them. A bind after creation re-renders and restarts the
            // countdown.
            if (binding != null) {
                render();
            }
        }

        private void render() {
            if (exercise == null) {
                return;
            }
            // getLiveGroup is not null-checked here; for dialogs shown through showGroupDialog,
            // that method's early return keeps it non-null.
            binding.teamName.setText(exercise.getLiveGroup().getTitle());
            binding.questionCount.setText(String.format("共%s题", exercise.getQuestionCount()));
            // A limit of 0 or less shows 不限时 instead of a minute count.
            binding.timeLimit.setText(exercise.getLimitTime() > 0
                    ? String.format("限时%s分钟", ChineseNumberFormatter.formatFloat(exercise.getLimitTime(), 1))
                    : "不限时");
            // Cancels the previous timer so that a re-render does not leave two countdowns
            // running, each able to run onStart.
            if (timer != null) {
                timer.cancel();
            }
            timer = new CountDownTimer(COUNTDOWN_SECONDS * 1000L, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The fraction left falls from 1 toward 0; for example, 2500 ms left gives
                    // 2500 / 5000 = 0.5.
                    binding.counter.setProgress(millisUntilFinished / (COUNTDOWN_SECONDS * 1000f));
                    // Rounds up to whole seconds: 5000 ms shows (5000 + 999) / 1000 = 5, 4050 ms
                    // shows 5, and 4000 ms shows 4.
                    binding.counterTime.setText(String.valueOf((millisUntilFinished + 999) / 1000));
                }

                @Override
                public void onFinish() {
                    binding.counter.setProgress(0);
                    // Captures the callback first, then dismisses, which cancels and clears the
                    // timer, and runs the callback after the dialog has closed.
                    Runnable start = onStart;
                    dismiss();
                    if (start != null) {
                        start.run();
                    }
                }
            }.start();
        }

        @Override
        public void dismiss() {
            // Every dismiss cancels the timer first, so a dialog closed before the count ends
            // never reaches onFinish and never runs onStart.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            super.dismiss();
        }
    }
}
