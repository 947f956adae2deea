/*
 * Callback that receives a single boolean outcome from an operation.
 */
package unnamed;

public interface ResultCallback9 {
	void onResult(boolean result);
}
