package unnamed;

/**
 * Observable3 of T tagged with a key that is fixed at construction.
 */
public abstract class KeyedResource<K, T> extends Observable3<T> {

    public final K key;

    public KeyedResource(K key) {
        this.key = key;
    }
}
