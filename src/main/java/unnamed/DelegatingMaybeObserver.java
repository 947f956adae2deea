/*
 * Forwards the success or error of a single-value source to a ValueFuture. On subscription it
 * stores the upstream Disposable in a shared AtomicReference, so whoever holds that reference can
 * cancel the work.
 */
package unnamed;

import unnamed.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingMaybeObserver<R> implements SingleObserver<R> {
    public final AtomicReference<Disposable> parent;
    public final ValueFuture<? super R> downstream;

    public DelegatingMaybeObserver(AtomicReference<Disposable> atomicReference, ValueFuture<? super R> maybeObserver) {
        this.parent = atomicReference;
        this.downstream = maybeObserver;
    }

    @Override // unnamed.SingleObserver
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override // unnamed.SingleObserver
    public void onSubscribe(Disposable disposable) {
        // replace swaps in the new Disposable without disposing the old one; if the reference
        // already holds the disposed marker, the incoming one is disposed instead.
        DisposableHelper.replace(this.parent, disposable);
    }

    @Override // unnamed.SingleObserver
    public void onSuccess(R r) {
        this.downstream.onSuccess(r);
    }
}
