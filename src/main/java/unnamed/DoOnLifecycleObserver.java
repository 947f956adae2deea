/*
 * Wraps a downstream Observer so that a callback sees the upstream Disposable before downstream
 * does, and an action runs when the chain is disposed. The upstream field holds the lifecycle
 * state: null before subscription, the real Disposable while active, and DISPOSED after an error,
 * completion or disposal. Because of this, each terminal path runs at most once.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class DoOnLifecycleObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;
    public Disposable upstream;
    public final Action onDisposeAction;
    public final Consumer<? super Disposable> onSubscribeConsumer;

    public DoOnLifecycleObserver(Observer<? super T> observer, Consumer<? super Disposable> onSubscribe, Action onDispose) {
        downstream = observer;
        onSubscribeConsumer = onSubscribe;
        onDisposeAction = onDispose;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        try {
            onSubscribeConsumer.accept(disposable);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            disposable.dispose();
            upstream = DisposableHelper.DISPOSED;
            EmptyDisposable.error(e, downstream);
            return;
        }
        // validate keeps the first Disposable; a second onSubscribe gets its Disposable disposed
        // and a protocol violation reported.
        if (DisposableHelper.validate(upstream, disposable)) {
            upstream = disposable;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable th) {
        Disposable disposable = upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable != disposableHelper) {
            upstream = disposableHelper;
            downstream.onError(th);
            return;
        }
        RxJavaPlugins.onError(th);
    }

    @Override
    public void onComplete() {
        Disposable disposable = upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable != disposableHelper) {
            upstream = disposableHelper;
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        Disposable disposable = upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable != disposableHelper) {
            upstream = disposableHelper;
            try {
                onDisposeAction.run();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                RxJavaPlugins.onError(th);
            }
            disposable.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
