/*
 * Groups values by key in a circular doubly linked list with a sentinel head, plus a HashMap from
 * key to node. get moves a key's node to just before the head, put inserts new keys just after it,
 * and removeLast scans forward from head.next. As a result, keys that are never fetched are
 * drained first and the most recently fetched key is drained last. Within one key, values come
 * back last-in, first-out. When a lookup or put finds an existing node, the caller's key object is
 * handed to offer(), because the key already stored is the one kept.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedLinkedMap<K extends Poolable, V> {
    public final LinkedEntry<K, V> head = new LinkedEntry<>();
    public final Map<K, LinkedEntry<K, V>> keyToEntry = new HashMap();

    @Nullable
    public V get(K key) {
        LinkedEntry<K, V> currentEntry = keyToEntry.get(key);
        if (currentEntry == null) {
            // A miss still creates and links an empty node, so get returns null but the key is
            // remembered; removeLast later discards such empty nodes.
            currentEntry = new LinkedEntry<>(key);
            keyToEntry.put(key, currentEntry);
        } else {
            key.offer();
        }
        addToHead(currentEntry);
        return currentEntry.removeLast();
    }

    public final void addToHead(LinkedEntry<K, V> entry) {
        // Fresh nodes point at themselves, so unlinking one before insertion changes nothing.
        unlink(entry);
        entry.next = head;
        entry.prev = head.prev;
        link(entry);
    }

    public final void addToTail(LinkedEntry<K, V> entry) {
        unlink(entry);
        entry.next = head.next;
        entry.prev = head;
        link(entry);
    }

    public void put(K key, V value) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            addToTail(entry);
            keyToEntry.put(key, entry);
        } else {
            key.offer();
        }
        entry.add(value);
    }

    @Nullable
    public V removeLast() {
        LinkedEntry<K, V> removedEntry = head.next;
        // Empty nodes met along the way are removed from both the list and the map. Reaching the
        // sentinel again yields null when every group is empty.
        while (!removedEntry.equals(head)) {
            V value = removedEntry.removeLast();
            if (value != null) {
                return value;
            }
            unlink(removedEntry);
            keyToEntry.remove(removedEntry.key);
            ((Poolable) removedEntry.key).offer();
            // unlink leaves the removed node's own pointers intact, so next still leads to the
            // following node.
            removedEntry = removedEntry.next;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("GroupedLinkedMap( ");
        boolean hadKey = false;
        // Walks backward from head.prev, printing the most recently fetched key first, e.g.
        // GroupedLinkedMap( {a:2}, {b:0} ) once the trailing comma and space are cut.
        LinkedEntry<K, V> entry = head.prev;
        while (!entry.equals(head)) {
            hadKey = true;
            result.append('{');
            result.append(entry.key);
            result.append(':');
            result.append(entry.size());
            result.append("}, ");
            entry = entry.prev;
        }
        if (hadKey) {
            result.delete(result.length() - 2, result.length());
        }
        result.append(" )");
        return result.toString();
    }

    public static <K, V> void link(LinkedEntry<K, V> entry) {
        entry.prev.next = entry;
        entry.next.prev = entry;
    }

    public static <K, V> void unlink(LinkedEntry<K, V> entry) {
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
    }

    public static class LinkedEntry<K, V> {
        public final K key;
        public LinkedEntry<K, V> next;
        public LinkedEntry<K, V> prev;
        public List<V> values;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K key) {
            this.prev = this;
            this.next = this;
            this.key = key;
        }

        @Nullable
        public V removeLast() {
            int valueSize = size();
            if (valueSize > 0) {
                return values.remove(valueSize - 1);
            }
            return null;
        }

        public int size() {
            return values != null ? values.size() : 0;
        }

        public void add(V value) {
            if (values == null) {
                values = new ArrayList();
            }
            values.add(value);
        }
    }
}
