/*
 * Weighs each item with getSize, one unit by default, and keeps the running total in currentSize.
 * put adds an item, then calls evictToMaxSize, which drops entries from the front of an
 * access-ordered LinkedHashMap until the total fits. Subclasses can override getSize and
 * onItemEvicted to change weighting and react to drops.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An LRU cache that evicts least recently used items from its cache once it reaches a given size. Items are ordered
 * from least to most recently used.
 *
 * @param <T> The type of key used to identify items in the cache.
 * @param <Y> The type of the item stored in the cache.
 */
public class LruCache2<T, Y> {
    /**
     * The true flag orders entries by access, so get and put move a key to the end and the first
     * entry is the least recently used.
     */
    public final Map<T, Entry<Y>> entries = new LinkedHashMap<>(100, 0.75f, true);
    public final long initialMaxSize;
    public long maxSize;
    public long currentSize;

    public LruCache2(long size) {
        this.initialMaxSize = size;
        this.maxSize = size;
    }


    @Nullable
    public synchronized Y get(@NonNull T key) {
        Entry<Y> entryValue = entries.get(key);
        return entryValue != null ? entryValue.value : null;
    }

    @Nullable
    public synchronized Y put(@NonNull T key, @Nullable Y item) {
        int itemSize = getSize(item);
        // An item at least as large as the whole limit is not stored; it goes to onItemEvicted and
        // any existing entry under key stays. With default size 1 and maxSize 1, every put ends
        // here.
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }

        if (item != null) {
            currentSize += itemSize;
        }

        // A null item is stored as a null entry that adds nothing to currentSize.
        Entry<Y> entryValue = item == null ? null : new Entry<>(item, itemSize);
        Entry<Y> oldEntryValue = entries.put(key, entryValue);
        if (oldEntryValue != null) {
            currentSize -= oldEntryValue.size;
            // Replacing a key with an equal value does not count as an eviction.
            if (!oldEntryValue.value.equals(item)) {
                onItemEvicted(key, oldEntryValue.value);
            }
        }

        evictToMaxSize();
        return oldEntryValue != null ? oldEntryValue.value : null;
    }

    @Nullable
    public synchronized Y remove(@NonNull T key) {
        // Removal does not call onItemEvicted.
        Entry<Y> entryValue = entries.remove(key);
        if (entryValue == null) {
            return null;
        }
        currentSize -= entryValue.size;
        return entryValue.value;
    }

    public synchronized void trimToSize(long newsize) {
        Map.Entry<T, Entry<Y>> entryEntry;
        // Each pass takes the first, least recently used entry; e.g. maxSize 3 with four size-1
        // items gives currentSize 4, so one pass removes the oldest key and stops at 3.
        while (currentSize > newsize) {
            Iterator<Map.Entry<T, Entry<Y>>> iterator = entries.entrySet().iterator();
            entryEntry = iterator.next();
            Entry<Y> yEntry = entryEntry.getValue();
            currentSize -= yEntry == null ? 0 : yEntry.size;
            T key = entryEntry.getKey();
            iterator.remove();
            onItemEvicted(key, yEntry == null ? null : yEntry.value);
        }
    }

    public void evictAll() {
        trimToSize(0);
    }

    public final void evictToMaxSize() {
        trimToSize(maxSize);
    }

    public synchronized long getMaxSize() {
        return this.maxSize;
    }

    public int getSize(@Nullable Y y) {
        return 1;
    }

    public void onItemEvicted(@NonNull T key, @Nullable Y value) {
    }

    public static final class Entry<Y> {

        public final Y value;
        public final int size;


        public Entry(Y value, int size) {
            this.value = value;
            this.size = size;
        }
    }
}
