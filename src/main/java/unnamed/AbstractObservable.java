/*
 * An RxJava Observable that also acts as its own Observer; toSerialized wraps it in
 * SerializedObserver and returns an already wrapped instance unchanged.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class AbstractObservable<T> extends Observable<T> implements Observer<T> {

    /**
     * 返回串行化的实例，已串行化时直接返回自身
     */
    public final AbstractObservable<T> toSerialized() {
        if(this instanceof SerializedObserver) {
            return this;
        }
        return new SerializedObserver<T>(this);
    }
}
