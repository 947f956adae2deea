/*
 * Adds a HashMap index over LinkedIterableMap's linked nodes, so find and contains use a hash
 * lookup. putIfAbsent and remove keep entryMap in step with the linked entries. getPreviousEntry
 * returns the node linked before a key's node, or null for an unknown key.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class SimpleLruCache<K, V> extends LinkedIterableMap<K, V> {

  public final HashMap<K, Node2<K, V>> entryMap = new HashMap<>();

  @Override
  public V putIfAbsent(@NonNull K key, @NonNull V v) {
    Node2<K, V> entry = find(key);
    if (entry != null) {
      return entry.value;
    }
    // The node returned by putLast is indexed, so find returns the same node that is linked into
    // the list.
    entryMap.put(key, putLast(key, v));
    return null;
  }

  @Override
  public V remove(@NonNull K key) {
    V removed = super.remove(key);
    entryMap.remove(key);
    return removed;
  }

  @Nullable
  public Map.Entry<K, V> getPreviousEntry(K k) {
    if (contains(k)) {
      return entryMap.get(k).prev;
    }
    return null;
  }

  public boolean contains(K k) {
    return entryMap.containsKey(k);
  }

  @Override
  @Nullable
  public Node2<K, V> find(K k) {
    return entryMap.get(k);
  }
}
