/*
 * SingleObserver that forwards success and error straight to a downstream observer. On
 * subscription it stores the new Disposable in a shared AtomicReference through
 * DisposableHelper.replace instead of passing it downstream. Whoever holds that reference can
 * dispose the current subscription; replace leaves any previous Disposable undisposed.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

public final class ReplacingObserver<T> implements SingleObserver<T> {
    public final AtomicReference<Disposable> disposableRef;
    public final SingleObserver<? super T> downstream;

    public ReplacingObserver(AtomicReference<Disposable> disposableRef, SingleObserver<? super T> downstream) {
        this.disposableRef = disposableRef;
        this.downstream = downstream;
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.replace(this.disposableRef, d);
    }

    @Override
    public void onSuccess(T value) {
        this.downstream.onSuccess(value);
    }
}
