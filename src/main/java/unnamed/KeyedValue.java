/*
 * ValueSource that also carries a final key, fixed at construction.
 */
package unnamed;

public abstract class KeyedValue<K, T> extends ValueSource<T> {
    public final K key;

    public KeyedValue(K k) {
        this.key = k;
    }
}
