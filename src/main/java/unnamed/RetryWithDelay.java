/*
 * Maps each error of an attempts stream either to the fixed value, emitted after delayMillis, or
 * to the error itself once maxRetries retries are used up. This is the shape of an RxJava
 * retryWhen handler. retryCount lives on the instance and is never reset, so all subscriptions
 * that share one instance also share one retry budget.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class RetryWithDelay<T> implements Function<Observable<? extends Throwable>, Observable<T>> {

    public final int maxRetries;
    public final int delayMillis;
    public final T value;
    public int retryCount;

    public RetryWithDelay(final int maxRetries, final T value) {
        // Uses a default delay of 1000 ms.
        this(maxRetries, 1000, value);
    }

    public RetryWithDelay(final int maxRetries, final int delayMillis, final T value) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.value = value;
    }

    @Override
    public Observable<T> apply(Observable<? extends Throwable> attempts) throws Exception {
        return ((Observable) attempts)
                .flatMap(new Function<Throwable, ObservableSource>() {

                    private ObservableSource retry(Throwable throwable) throws Exception{
                        // Pre-increment counts the current error. With maxRetries 2, the first and
                        // second errors each emit the value after the delay, and the third is
                        // passed on as an error.
                        if (++retryCount <= maxRetries) {
                            return Observable.just(value)
                                    .delay(delayMillis, TimeUnit.MILLISECONDS);
                        }

                        return Observable.error(throwable);
                    }

                    @Override
                    public ObservableSource apply(Throwable throwable) throws Exception {
                        return retry(throwable);
                    }
                });
    }

}
