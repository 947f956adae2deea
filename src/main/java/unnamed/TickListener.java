/*
 * Single-method callback that receives a long time value on each tick.
 */
package unnamed;

public interface TickListener {
    void onTick(long timeMs);
}
