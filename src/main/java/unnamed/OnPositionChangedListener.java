/*
 * Callback that receives a single int position when a position changes.
 */
package unnamed;

public interface OnPositionChangedListener {
    void onPositionChanged(int i);
}
