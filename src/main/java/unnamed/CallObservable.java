/*
 * Adapts a Retrofit Call into an RxJava Observable that emits the single Response and then
 * completes, running the request asynchronously with enqueue. Every subscription clones the stored
 * call, so the Observable can be subscribed more than once. The per-subscription CallObserver is
 * both the Retrofit callback and the Disposable handed downstream. Disposing it cancels the cloned
 * call and suppresses later events.
 */
package unnamed;

import retrofit2.Response;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import retrofit2.Call;
import retrofit2.Callback;

public final class CallObservable<T> extends Observable<Response<T>> {
    public final Call<T> call;

    public CallObservable(Call<T> requestCall) {
        this.call = requestCall;
    }

    @Override
    public void subscribeActual(Observer<? super Response<T>> observer) {
        // A Retrofit Call can run only once, so each subscriber gets its own clone.
        Call<T> clone = this.call.clone();
        CallObserver callObserver = new CallObserver(clone, observer);
        observer.onSubscribe(callObserver);
        // Downstream may dispose inside onSubscribe, and in that case the request is never
        // started.
        if (!callObserver.isDisposed()) {
            clone.enqueue(callObserver);
        }
    }

    public static final class CallObserver<T> implements Disposable, Callback<T> {
        public final Call<?> call;
        /**
         * Set just before onComplete, so a throw from onComplete can be told apart from a throw in
         * onNext.
         */
        public boolean completed = false;
        public volatile boolean disposed;
        public final Observer<? super Response<T>> observer;

        public CallObserver(Call<?> requestCall, Observer<? super Response<T>> observer) {
            this.call = requestCall;
            this.observer = observer;
        }

        @Override
        public void onResponse(Call<T> requestCall, Response<T> apiResponse) {
            if (!this.disposed) {
                try {
                    this.observer.onNext(apiResponse);
                    if (!this.disposed) {
                        this.completed = true;
                        this.observer.onComplete();
                    }
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    // No onError may follow onComplete, so an error raised after completion goes
                    // to the global RxJavaPlugins handler instead.
                    if (this.completed) {
                        RxJavaPlugins.onError(th);
                    } else if (!this.disposed) {
                        try {
                            this.observer.onError(th);
                        } catch (Throwable inner) {
                            Exceptions.throwIfFatal(inner);
                            RxJavaPlugins.onError(new CompositeException(th, inner));
                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<T> requestCall, Throwable th) {
            // A failure caused by cancellation, such as after dispose, is not reported downstream.
            if (!requestCall.isCanceled()) {
                try {
                    this.observer.onError(th);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(th, inner));
                }
            }
        }

        @Override
        public void dispose() {
            this.disposed = true;
            this.call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
