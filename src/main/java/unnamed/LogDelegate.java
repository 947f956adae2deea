package unnamed;

/**
 * An object that writes its own tagged debug lines. Each line carries getDebugTag() before the
 * message.
 */
public interface LogDelegate {

    default String getDebugTag() {
        return DebugLogs.debugTagOf(this);
    }

    default void logDebugTagged(String externalTag, String msg) {
        DebugLogs.logDebugTagged(this, externalTag, msg);
    }

    default void logErrorTagged(String externalTag, String msg) {
        DebugLogs.logErrorTagged(this, externalTag, msg);
    }
}
