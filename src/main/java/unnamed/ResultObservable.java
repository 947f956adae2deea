/*
 * Adapts a stream of Retrofit responses into a stream of Result2 values. ResultObserver sits
 * between the source and the subscriber, passing subscription and completion straight through and
 * wrapping each response as a success.
 */
package unnamed;

import retrofit2.Response;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Maps a stream of Response values to Result2 values, so an upstream error reaches subscribers
 * as an item rather than through onError.
 */
public final class ResultObservable<T> extends Observable<Result2<T>> {
    public final Observable<Response<T>> source;

    public ResultObservable(Observable<Response<T>> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super Result2<T>> observer) {
        source.subscribe(new ResultObserver<>(observer));
    }

    public static class ResultObserver<R> implements Observer<Response<R>> {
        public final Observer<? super Result2<R>> downstream;

        public ResultObserver(Observer<? super Result2<R>> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public void onNext(Response<R> response) {
            this.downstream.onNext(Result2.success(response));
        }

        /**
         * An upstream error is emitted as Result2.error and followed by onComplete, so the
         * subscriber sees a normal end. If the subscriber's onNext throws, that throwable goes to
         * its onError instead and onComplete is skipped; if onError also throws, throwIfFatal
         * rethrows fatal errors and the rest are combined into a CompositeException for the global
         * RxJavaPlugins handler.
         */
        @Override
        public void onError(Throwable throwable) {
            try {
                this.downstream.onNext(Result2.error(throwable));
            } catch (Throwable t) {
                try {
                    this.downstream.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
                return;
            }
            this.downstream.onComplete();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
