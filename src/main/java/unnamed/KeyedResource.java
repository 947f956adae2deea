package unnamed;

import io.reactivex.Observable;

/**
 * Observable of T tagged with a key that is fixed at construction.
 */
public abstract class KeyedResource<K, T> extends Observable<T> {

    public final K key;

    public KeyedResource(K key) {
        this.key = key;
    }
}
