/*
 * Single-method callback for a cancellation event, usable as a lambda.
 */
package unnamed;

public interface CancelListener {
  void onCancel();
}
