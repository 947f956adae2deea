/*
 * Holds one process-wide touch timestamp, written by recordTouchTime and read by getLastTouchTime.
 * The instance is created on the first getInstance call, with the class lock taken only while the
 * field is still null.
 */
package unnamed;

/**
 * The time of the last touch-down on any page.
 */
public class TouchTracker {

    public static TouchTracker instance;

    /**
     * Stays 0 until recordTouchTime is first called.
     */
    public volatile long lastTouchTime;

    public static TouchTracker getInstance() {
        if (instance == null) {
            synchronized (TouchTracker.class) {
                if (instance == null) {
                    instance = new TouchTracker();
                }
            }
        }
        return instance;
    }

    public void recordTouchTime(long time) {
        lastTouchTime = time;
    }

    public long getLastTouchTime() {
        return lastTouchTime;
    }
}
