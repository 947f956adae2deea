package unnamed;

/**
 * Defines the interface for a callback that will be called when a task completes.
 */
public interface CompleteListener<TResult> {
  /**
   * Called when the task completes.
   *
   * @param task The task that completed.
   */
  void onComplete(Task2<TResult> task);
}
