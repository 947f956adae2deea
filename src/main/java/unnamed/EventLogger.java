package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Analytics event log of the app: global properties attached to every event (such as the screen
 * size set by the welcome page) and the events themselves, by name or by numeric event id.
 */
public class EventLogger {

    public static final Map<String, String> properties = new ConcurrentHashMap<>();

    public static volatile String lastEvent;

    public static void setProperty(String key, String value) {
        properties.put(key, value);
    }

    public static String getProperty(String key) {
        return properties.get(key);
    }

    public static void log(String event) {
        lastEvent = event;
    }

    public static void log(long eventId) {
        log(String.valueOf(eventId));
    }

    public static void logEvent(String event) {
        log(event);
    }

    /**
     * An event with its parameters, as a module's logger sends it; recorded like log(event).
     */
    public void log(String tag, String event, Map<String, String> params) {
        log(event);
    }
}
