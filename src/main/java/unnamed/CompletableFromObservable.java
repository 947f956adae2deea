/*
 * Turns an ObservableSource into a Completable that discards every item and passes only completion
 * or error downstream. Each subscription wraps the downstream in a new ObserverAdapter, which also
 * serves as the downstream's Disposable. fuseToObservable instead offers the same source as an
 * ignore-elements Observable.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableIgnoreElements;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;

public final class CompletableFromObservable<T> extends Completable implements FuseToObservable<T> {
    public final ObservableSource<T> source;

    public CompletableFromObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        this.source.subscribe(new ObserverAdapter<T>(observer));
    }

    @Override
    public Observable<T> fuseToObservable() {
        ObservableIgnoreElements<T> observable = new ObservableIgnoreElements<T>(source);
        return RxJavaPlugins.onAssembly(observable);
    }
    /**
     * Downstream disposal goes through this adapter to the upstream Disposable received in
     * onSubscribe.
     */
    public static final class ObserverAdapter<T> implements Observer<T>, Disposable {

        public final CompletableObserver downstream;

        /**
         * Null until onSubscribe runs, so dispose and isDisposed rely on the source calling
         * onSubscribe first.
         */
        public Disposable upstream;

        public ObserverAdapter(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.upstream = d;
            // Passes the adapter rather than d, so downstream disposal reaches upstream through
            // dispose below.
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T value) {
            // ignored
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
