/*
 * Callback receiving left, top and right int values when a range changes.
 */
package unnamed;

public interface RangeListener {

    void onRangeChanged(int left, int top, int right);
}
