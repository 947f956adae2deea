package unnamed;

import android.app.Activity;
import android.widget.TextView;

/**
 * The cet exercise clock: the view model's timer counts answered seconds up from the time already
 * spent; shown as the sheet's time left (mm:ss), or the time spent when the sheet sets none. The
 * seconds are kept per exercise so a reopened exercise resumes where it stopped.
 */
public class TimerHelper {

    public static final String PREF_TABLE = "module.cet_exercise.pref";

    /** Shows the time left of totalSeconds after seconds spent; nothing when unknown or the page is going away. */
    public static void showRemainingTime(Activity activity, int totalSeconds, Integer seconds, TextView timerView) {
        if (activity == null || activity.isFinishing() || timerView == null || seconds == null) {
            return;
        }
        timerView.setText(DateTimeUtils.formatMinutesSeconds(Math.max(0, totalSeconds > 0 ? totalSeconds - seconds : seconds)));
    }

    /** Shows the time left; true once the seconds spent reach the sheet's time, which ends the clock. */
    public static boolean updateTimer(Activity activity, int totalSeconds, int seconds, TextView timerView) {
        showRemainingTime(activity, totalSeconds, seconds, timerView);
        return totalSeconds > 0 && seconds >= totalSeconds;
    }

    /** The seconds spent saved for the exercise, -1 when none. */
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
