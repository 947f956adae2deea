/*
 * Single-value source that pushes its result or error to a subscribed observer.
 */
package unnamed;

public interface SingleSource<T> {
    void subscribe(SingleObserver<? super T> singleObserver);
}
