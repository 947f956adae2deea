/*
 * Callback that takes a single boolean when visibility changes.
 */
package unnamed;

public interface VisibilityListener2 {
    void onChanged(boolean visible);
}
