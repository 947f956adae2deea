/*
 * Observer with completion, error and subscription callbacks but no value callback.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface SubscriptionObserver {
    void onComplete();

    void onError(Throwable throwable);

    void onSubscribe(Disposable disposable);
}
