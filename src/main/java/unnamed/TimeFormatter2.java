/*
 * Formats milliseconds as minutes:seconds and drops the remainder; 125500 gives 2:05.
 */
package unnamed;

import java.util.Locale;

public class TimeFormatter2 {

    public static String formatDuration(int durationMillis) {
        int minutes = durationMillis / 60000;
        int seconds = (durationMillis % 60000) / 1000;
        return String.format(Locale.CHINESE, "%d:%02d", minutes, seconds);
    }
}
