/*
 * Callback with two events, each carrying a pair of ints.
 */
package unnamed;

public interface IntPairCallback {
    void onValuesRemoved(int i, int i2);

    void onValuesChanged(int i, int i2);
}
