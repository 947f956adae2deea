/*
 * Callback that receives a single int index.
 */
package unnamed;

public interface IntCallback {
    void onIndexSelected(int i);
}
