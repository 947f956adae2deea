/*
 * onEvent accepts a callback, an event name and a value and discards them, so calls here record
 * nothing.
 */
package unnamed;

public final class EventTracker2 {
    public static void onEvent(final EventTracker.Callback callback, final String event, final long value) {
    }
}
