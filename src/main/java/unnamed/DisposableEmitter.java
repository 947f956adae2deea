/*
 * Extends ValueObserver with RxJava disposal state and hooks for attaching a Cancellable or
 * Disposable.
 */
package unnamed;

import io.reactivex.functions.Cancellable;

import io.reactivex.disposables.Disposable;
public interface DisposableEmitter<T> extends ValueObserver<T> {
    boolean isDisposed();

    void setCancellable(Cancellable cancellable);

    void setDisposable(Disposable disposable);
}
