/*
 * Holds a start and end time in milliseconds as mutable public fields.
 */
package unnamed;

public abstract class Interval {
    public long startMillis;
    public long endMillis;
}
