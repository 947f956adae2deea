/*
 * Base for RxJava Flowable subscribers that take every item at once and can be stopped as a
 * Disposable. onSubscribe stores the upstream Subscription and immediately requests
 * Long.MAX_VALUE. dispose and cancel swap the stored Subscription for the cancelled marker, and
 * isDisposed checks for that marker.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.EndConsumerHelper;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

/**
 * Subscriber 的基类
 * 通过判断 {@link #dispose()} 方法是否被调用
 * 以决定是否停止订阅
 */
public abstract class CancellableSubscriber<T> implements FlowableSubscriber<T>, Disposable {

    public final AtomicReference<Subscription> subscription = new AtomicReference<>();

    @Override
    public final void onSubscribe(Subscription subscription) {
        // A second Subscription is refused, so only the first one gets the unbounded request.
        if (EndConsumerHelper.setOnce(this.subscription, subscription, getClass())) {
            requestUnbounded();
        }
    }

    public final void cancel() {
        dispose();
    }

    public void requestUnbounded() {
        // Reads the stored Subscription, so it must only run after onSubscribe has set one.
        subscription.get().request(Long.MAX_VALUE);
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(subscription);
    }

    @Override
    public final boolean isDisposed() {
        return subscription.get() == SubscriptionHelper.CANCELLED;
    }
}
