package unnamed;

/**
 * Listener notified when visibility changes.
 */
public interface VisibilityListener {

  /** Called when the visibility changes. */
  void onVisibilityChanged(boolean visible);
}
