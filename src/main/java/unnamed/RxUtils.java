package unnamed;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Wraps a blocking call as an Observable that runs it on subscription and emits its result; the
 * caller picks the threads.
 */
public class RxUtils {

    public static <T> Observable<T> fromCallable(Callable<T> callable) {
        return Observable.fromCallable(callable);
    }

    public static <T> Observable<T> runAsync(Callable<T> callable) {
        return fromCallable(callable);
    }

    public static <T> Observable<T> observe(Callable<T> callable) {
        return fromCallable(callable);
    }

    public static <T> Observable<T> create(Callable<T> callable) {
        return fromCallable(callable);
    }
}
