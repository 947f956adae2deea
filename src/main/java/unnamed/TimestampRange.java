/*
 * Abstract base holding four mutable long timestamps, with no behavior.
 */
package unnamed;

public abstract class TimestampRange {

    public long createdTime;
    public long startTime;
    public long endTime;
    public long lastUpdateTime;
}
