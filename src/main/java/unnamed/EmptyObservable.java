package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Completes every subscriber at once with no items; call() returns null.
 */
public final class EmptyObservable extends Observable3<Object> implements ConstantCallable<Object> {
    public static final Observable3<Object> EMPTY = new EmptyObservable();

    @Override
    public void subscribeActual(Observer2<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }

    @Override
    public Object call() {
        return null;
    }

}
