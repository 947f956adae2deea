/*
 * Serializes onNext with a single terminal event, using a shared wip counter and an
 * AtomicThrowable for each downstream. Each method has an Observer form and a Subscriber form with
 * the same logic. wip is above zero while an item is being delivered. Once a terminal call has
 * raised it, it never returns to zero, so later items are dropped.
 */
package unnamed;

import io.reactivex.internal.util.AtomicThrowable;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;

public final class EmitterSerializationHelper {

    /**
     * Only the caller that moves wip off 0 emits the terminal event. If an item is in flight, its
     * emitter sees the raised count and emits the terminal event instead. terminate() also makes
     * later addThrowable calls fail.
     */
    public static void drainAndTerminate(Observer<?> actual, AtomicInteger wip, AtomicThrowable errors) {
        if (wip.getAndIncrement() == 0) {
            Throwable ex = errors.terminate();
            if (ex != null) {
                actual.onError(ex);
            } else {
                actual.onComplete();
            }
        }
    }

    public static void drainAndTerminateOther(Subscriber<?> actual, AtomicInteger wip, AtomicThrowable errors) {
        if (wip.getAndIncrement() == 0) {
            Throwable ex = errors.terminate();
            if (ex != null) {
                actual.onError(ex);
            } else {
                actual.onComplete();
            }
        }
    }

    /**
     * An error added after terminate() makes addThrowable return false and goes to
     * RxJavaPlugins.onError, not downstream. Otherwise the error is stored, then emitted here or
     * by the in-flight onNext.
     */
    public static void addErrorAndDrain(Observer<?> actual, Throwable ex, AtomicInteger wip, AtomicThrowable errors) {
        if (errors.addThrowable(ex)) {
            if (wip.getAndIncrement() == 0) {
                actual.onError(errors.terminate());
                return;
            }
            return;
        }
        RxJavaPlugins.onError(ex);
    }

    public static void addErrorAndDrainOther(Subscriber<?> actual, Throwable ex, AtomicInteger wip, AtomicThrowable errors) {
        if (errors.addThrowable(ex)) {
            if (wip.getAndIncrement() == 0) {
                actual.onError(errors.terminate());
                return;
            }
            return;
        }
        RxJavaPlugins.onError(ex);
    }

    /**
     * Example: A moves wip from 0 to 1 and delivers its item. B's terminal call raises wip to 2
     * and returns. A then decrements to 1, not 0, so A emits the terminal event. An item that
     * arrives while wip is nonzero is not delivered.
     */
    public static <T> void emitNextAndDrain(Observer<? super T> actual, T item, AtomicInteger wip, AtomicThrowable errors) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(item);
            if (wip.decrementAndGet() != 0) {
                Throwable ex = errors.terminate();
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
            }
        }
    }

    public static <T> void emitNextAndDrainOther(Subscriber<? super T> actual, T item, AtomicInteger wip, AtomicThrowable errors) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(item);
            if (wip.decrementAndGet() != 0) {
                Throwable ex = errors.terminate();
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
            }
        }
    }
}
