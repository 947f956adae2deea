/*
 * Asynchronous task contract: register a Task2 completion callback, or cancel.
 */
package unnamed;

public interface CancellableTask<TResult> {

    void onComplete(Task2<TResult> onComplete);

    void cancel();

}
