package unnamed;

import com.vallenix.android.business.cet.common.exercise.data.TimeData;

/**
 * Helpers of the exercise and study-time screens.
 */
public final class ExerciseTrackUtil {

    /**
     * Splits a duration in seconds into whole hours, minutes and seconds (e.g. 3725 gives 1 hour,
     * 2 minutes and 5 seconds; 90000 gives 25 hours); day is the whole days in it. Negative
     * durations count as 0.
     */
    public static TimeData toTimeData(long seconds) {
        long time = Math.max(0, seconds);
        return new TimeData(time, time / 86400, time / 3600, time % 3600 / 60, time % 60);
    }
}
