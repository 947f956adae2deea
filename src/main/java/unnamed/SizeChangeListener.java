/*
 * Callback pair reporting a new position and a new size.
 */
package unnamed;

public interface SizeChangeListener {
    void onPositionChanged(int newX, int newY);
    void onSizeChanged(int newWidth, int newHeight);
}
