package unnamed;

import java.util.Locale;

public class DurationFormatter2 {
    /** Seconds as minutes:seconds, both two digits ("03:05"); negative counts as 0. */
    public static String format(int seconds) {
        int s = Math.max(seconds, 0);
        return String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }
}
