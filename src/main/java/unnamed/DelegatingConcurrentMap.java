/*
 * Forwards the four ConcurrentMap-specific atomic operations to the map returned by delegate(),
 * which subclasses supply. The remaining Map methods are left to mb6 or to subclasses.
 */
package unnamed;

import java.util.concurrent.ConcurrentMap;

public abstract class DelegatingConcurrentMap<K, V> extends mb6<K, V> implements ConcurrentMap<K, V> {
    @Override
    public abstract ConcurrentMap<K, V> delegate();

    @Override
    public boolean remove(Object obj, Object v) {
        return delegate().remove(obj, v);
    }

    @Override
    public V replace(K k, V v) {
        return delegate().replace(k, v);
    }

    @Override
    public boolean replace(K k, V v, V v2) {
        return delegate().replace(k, v, v2);
    }

    @Override
    public V putIfAbsent(K k, V v) {
        return delegate().putIfAbsent(k, v);
    }
}
