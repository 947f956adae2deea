/*
 * Blocking observer that keeps only the first item, then disposes upstream and releases the
 * waiting thread.
 */
package unnamed;

public final class FirstItemObserver<T> extends BlockingObserver<T> {
    @Override
    public void onError(Throwable e) {
        // An error that arrives after a first item is not recorded, but the latch is still counted
        // down.
        if (value == null) {
            error = e;
        }
        countDown();
    }

    @Override
    public void onNext(T t) {
        if (value == null) {
            value = t;
            upstream.dispose();
            countDown();
        }
    }
}
