package unnamed;

/**
 * Tracks an event by its name through {@link AnalyticsTracker}: clicks, shows, pages and the
 * like, under the names these callers use.
 */
public class ClickLogger2 {

    public static void log(String event) {
        AnalyticsTracker.track(event);
    }

    public static void logClick(String event) { log(event); }
    public static void logShow(String event) { log(event); }
    public static void logPage(String event) { log(event); }
    public static void logEvent(String event) { log(event); }
    public static void evt(String event) { log(event); }
    public static void report(String event) { log(event); }
}
