/*
 * Callback with one no-argument method, invoked when some work completes.
 */
package unnamed;

public interface CompletionListener {
    
    void onComplete();
}
