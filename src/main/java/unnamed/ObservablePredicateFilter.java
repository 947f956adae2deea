/*
 * An RxJava operator that forwards only the upstream values its predicate accepts. subscribeActual
 * wraps each downstream observer in a FilterObserver. On the normal path the FilterObserver tests
 * each value as it arrives; under operator fusion it filters inside poll instead.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.ObservableSource;
import io.reactivex.internal.observers.BasicFuseableObserver;
import io.reactivex.functions.Predicate;

public final class ObservablePredicateFilter<T> extends UpstreamOperator<T, T> {
    public final Predicate<? super T> predicate;

    public ObservablePredicateFilter(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        upstream.subscribe(new FilterObserver<T>(observer, predicate));
    }

    public static final class FilterObserver<T>
            extends BasicFuseableObserver<T, T> {

        public final Predicate<? super T> predicate;

        public FilterObserver(Observer<? super T> actualObserver, Predicate<? super T> predicate) {
            super(actualObserver);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            if (sourceMode == 0) {
                boolean b;

                try {
                    b = predicate.test(t);
                } catch (Throwable e) {
                    // A throwing predicate disposes upstream and ends the stream with that error.
                    fail(e);
                    return;
                }

                if (b) {
                    downstream.onNext(t);
                }
            } else {
                // In fused mode the value waits in the queue, and this null only tells downstream
                // to drain it through poll.
                downstream.onNext(null);
            }
        }

        @Override
        public T poll() throws Exception {
            // Skips rejected values; a null from the queue means it is empty for now and is
            // returned as is.
            for (; ; ) {
                T v = qd.poll();
                if (v == null || predicate.test(v)) {
                    return v;
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            // Passes the fusion request upstream but declines when a thread boundary is asked for,
            // so the predicate does not move to another thread.
            return transitiveBoundaryFusion(mode);
        }
    }
}
