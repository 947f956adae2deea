package com.zenletia.galtabex.common;

import android.os.SystemClock;
import android.view.View;

/**
 * Small helpers shared by the kc screens.
 */
public class CommonHelpers {

    /**
     * Drops repeated taps: a tap within half a second of the last one let through is blocked.
     */
    public static class LessonBlockChecker {
        private static final long MIN_INTERVAL = 500;
        private static long lastClick;

        public static boolean isBlocked(View v) {
            long now = SystemClock.elapsedRealtime();
            if (now - lastClick < MIN_INTERVAL) {
                return true;
            }
            lastClick = now;
            return false;
        }
    }
}
