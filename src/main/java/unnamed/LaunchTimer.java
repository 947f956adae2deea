package unnamed;

import android.os.SystemClock;

/**
 * Measures a launch: started when made, elapsedMillis gives the time since.
 */
public class LaunchTimer {
    private final long startMillis = SystemClock.elapsedRealtime();

    public long elapsedMillis() {
        return SystemClock.elapsedRealtime() - startMillis;
    }
}
