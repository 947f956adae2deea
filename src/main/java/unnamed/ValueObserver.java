/*
 * Declares a callback for values of type T: onNext for each value, onError for a failure, and
 * onComplete at the end.
 */
package unnamed;

public interface ValueObserver<T> {
    void onError(Throwable throwable);

    void onNext(T t);

    void onComplete();
}
