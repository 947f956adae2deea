package unnamed;

import android.app.Activity;
import android.widget.TextView;

/**
 * The cet exercise countdown: its remaining time shown as mm:ss, and the remaining seconds kept
 * per exercise so a reopened exercise resumes where it stopped.
 */
public class TimerHelper {

    public static final String PREF_TABLE = "module.cet_exercise.pref";

    /** Shows the remaining seconds; nothing when they are unknown or the page is going away. */
    public static void showRemainingTime(Activity activity, int totalSeconds, Integer seconds, TextView timerView) {
        if (activity == null || activity.isFinishing() || timerView == null || seconds == null) {
            return;
        }
        timerView.setText(DateTimeUtils.formatMinutesSeconds(Math.max(0, seconds)));
    }

    /** Shows the remaining seconds; true once they have run out, which ends the countdown. */
    public static boolean updateTimer(Activity activity, int totalSeconds, int seconds, TextView timerView) {
        showRemainingTime(activity, totalSeconds, seconds, timerView);
        return seconds <= 0;
    }

    /** The remaining seconds saved for the exercise, -1 when none. */
    public static int getSavedTime(long exerciseId) {
        return SpCache.getValue(PREF_TABLE, key(exerciseId), -1);
    }

    public static void saveTime(long exerciseId, Integer seconds) {
        if (seconds == null) {
            return;
        }
        SpCache.put2(PREF_TABLE, key(exerciseId), seconds);
    }

    private static String key(long exerciseId) {
        return "cet.exercise.remaining.time." + exerciseId;
    }
}
