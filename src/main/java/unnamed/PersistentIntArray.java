/*
 * Immutable map from int keys to values that wraps an IntMapNode root. An update returns a new map
 * only when the root actually changes.
 */
package unnamed;

public final class PersistentIntArray<V> {
    public static final PersistentIntArray<Object> EMPTY_MAP = new PersistentIntArray<>(IntMapNode.EMPTY);
    public final IntMapNode<V> root;

    public PersistentIntArray(IntMapNode<V> root) {
        this.root = root;
    }

    public final PersistentIntArray<V> withRoot(IntMapNode<V> intMapNode) {
        // Returning this when the root is unchanged keeps identity, so callers can detect a no-op
        // put with ==.
        return intMapNode == this.root ? this : new PersistentIntArray<>(intMapNode);
    }

    public static <V> PersistentIntArray<V> empty() {
        // One shared empty map serves every value type through an unchecked cast; this works
        // because the empty map holds no values.
        return (PersistentIntArray<V>) EMPTY_MAP;
    }

    public V valueAt(int key) {
        return this.root.get(key);
    }

    public PersistentIntArray<V> withValue(int key, V value) {
        return withRoot(this.root.put(key, value));
    }
}
