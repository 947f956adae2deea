/*
 * Process-wide event bus: one lazily created instance, published through double-checked locking on
 * the volatile field, wraps a serialized PublishProcessor. post drops events while nobody
 * subscribes, and toObservable gives a shared stream of events that are instances of the requested
 * class.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class RxBus {
    public volatile static RxBus instance;
    public FlowableProcessor<Object> subject = PublishProcessor.create().toSerialized();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object o) {
        if (hasSubscribers()) {
            subject.onNext(o);
        }
    }

    public final boolean hasSubscribers() {
        return subject.hasSubscribers();
    }

    /**
     * 返回指定类型的事件流
     */
    public  <T> Flowable<T> toObservable(Class<T> code) {
        return subject.ofType(code).share();
    }
}
