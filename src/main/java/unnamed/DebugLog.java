/*
 * Sends each event string to both AnalyticsTracker and Analytics.
 */
package unnamed;

/**
 * 调试日志
 */

public class DebugLog {

    public static void log(String event) {
        AnalyticsTracker.getInstance().login(event);
        Analytics.record(event);
    }
}
