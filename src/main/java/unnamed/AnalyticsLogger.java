package unnamed;

/**
 * {@link AnalyticsTracker} under the name these callers use, with the click and event names they
 * give to tracking an event by its id (extra arguments are key/value pairs).
 */
public abstract class AnalyticsLogger extends AnalyticsTracker {

    public static void logClick(long id, Object... args) {
        trackById(id, args);
    }

    public static void logEvent(long id, Object... args) {
        trackById(id, args);
    }

    public static void trackEvent(long id, Object... args) {
        trackById(id, args);
    }
}
