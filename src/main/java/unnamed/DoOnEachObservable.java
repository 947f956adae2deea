/*
 * An RxJava operator that runs side-effect callbacks on each upstream event before forwarding it
 * downstream. subscribeActual wraps the downstream in a DoOnEachObserver, which calls the matching
 * callback first, then the downstream, and runs the after-terminate action after either terminal
 * event. A done flag lets the first terminal event win, and any event after it is dropped; late
 * errors go to the global RxJava error handler instead. All four callbacks are called without null
 * checks, so each must be supplied.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class DoOnEachObservable<T> extends UpstreamOperator<T, T> {
    public final Consumer<? super T> onNextConsumer;
    public final Consumer<? super Throwable> onErrorConsumer;
    public final Action onCompleteAction;
    public final Action onAfterTerminateAction;

    public DoOnEachObservable(ObservableSource<T> upstream, Consumer<? super T> onNext,
                              Consumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate) {
        super(upstream);
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onAfterTerminateAction = onAfterTerminate;
    }

    @Override
    public void subscribeActual(Observer<? super T> downstream) {
        // Each subscription gets its own observer, so the done flag and the upstream handle are
        // kept per subscriber.
        upstream.subscribe(new DoOnEachObserver<>(downstream,
                onNextConsumer, onErrorConsumer,
                onCompleteAction, onAfterTerminateAction));
    }

    public static final class DoOnEachObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final Consumer<? super T> onNextConsumer;
        public final Consumer<? super Throwable> onErrorConsumer;
        public final Action onCompleteAction;
        public final Action onAfterTerminateAction;

        /**
         * Set once in onSubscribe; dispose and isDisposed assume it is already set.
         */
        public Disposable upstream;
        public boolean done;

        public DoOnEachObserver(Observer<? super T> downstream,
                                Consumer<? super T> onNext,
                                Consumer<? super Throwable> onError,
                                Action onComplete, Action onAfterTerminate) {
            this.downstream = downstream;
            this.onNextConsumer = onNext;
            this.onErrorConsumer = onError;
            this.onCompleteAction = onComplete;
            this.onAfterTerminateAction = onAfterTerminate;
        }

        @Override
        public void onComplete() {
            if (done) return;
            try {
                // If the complete action throws, onError runs while done is still false. The
                // failure then goes downstream with the error consumer and the after-terminate
                // action, and downstream never sees onComplete.
                onCompleteAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                onError(e);
                return;
            }

            // Marked done before notifying downstream, so a re-entrant event raised from inside
            // downstream.onComplete is dropped.
            done = true;
            downstream.onComplete();

            try {
                // The stream has already terminated, so a failure here cannot reach downstream and
                // is sent to the global handler instead.
                onAfterTerminateAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }

            // Set before the consumer runs, so an error raised re-entrantly from inside it is
            // routed to the global handler.
            done = true;
            try {
                onErrorConsumer.accept(e);
            } catch (Throwable consumerError) {
                Exceptions.throwIfFatal(consumerError);
                // Both failures reach downstream together. For example, an upstream IOException
                // and a NullPointerException from the consumer arrive as one CompositeException.
                e = new CompositeException(e, consumerError);
            }

            downstream.onError(e);

            try {
                onAfterTerminateAction.run();
            } catch (Throwable actionError) {
                Exceptions.throwIfFatal(actionError);
                RxJavaPlugins.onError(actionError);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) return;

            try {
                onNextConsumer.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // The upstream is disposed first so no more items arrive. onError then marks the
                // stream done and delivers the failure.
                upstream.dispose();
                onError(e);
                return;
            }

            downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // A second onSubscribe is rejected by validate, and the first upstream is kept.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                // Downstream receives this wrapper, so its dispose calls go through dispose()
                // below to the upstream.
                downstream.onSubscribe(this);
            }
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
