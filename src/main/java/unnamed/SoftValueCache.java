/*
 * A map whose values are held through SoftReference, so the garbage collector may drop them under
 * memory pressure. get removes an entry once its value has been collected, and put and remove
 * return the previous value, or null when it is absent or collected.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.Hashtable;

public class SoftValueCache<K, V> {

    public Hashtable<K, SoftReference<V>> map;

    public SoftValueCache() {
        map = new Hashtable<>();
    }

    public V get(K key) {
        SoftReference<V> ref = map.get(key);
        if (ref == null) {
            return null;
        }
        V value = ref.get();
        // 引用已被回收，移除该条目
        if (value == null) {
            map.remove(key);
        }
        return value;
    }

    public V put(K key, V value) {
        SoftReference<V> ref = map.put(key, new SoftReference<V>(value));
        if (ref == null) {
            return null;
        }
        return ref.get();
    }

    public V remove(K key) {
        SoftReference<V> ref = map.remove(key);
        if (ref == null) {
            return null;
        }
        return ref.get();
    }
}
