package unnamed;

/**
 * No-op logging stubs.
 */
public final class LogStubs {

    public static void logEvent(String eventID) {
        // Logging disabled
    }

    public static int getEventId(String eventID) {
        // Always -1, whatever the argument, including null.
        return -1;
    }

    public static void reportValues(String eventID, Object value1, Object value2) {
        // Logging disabled
    }

    public static void reportTriple(String eventID, Object value1, Object value2, Object value3) {
        // Logging disabled
    }

    public static void resetEvents() {
        // Logging disabled
    }

    /**
     * Ignores both arguments; no count is stored.
     */
    public static void setEventCount(String eventID, int count) {
        // Logging disabled
    }
}
