/*
 * A LinkedHashMap that removes its eldest entry whenever its size exceeds a fixed bound. With
 * access order on, which three of the four constructors choose, the eldest entry is the least
 * recently used one. The bound is the initial capacity unless the four-argument constructor sets
 * it, and 32 when no capacity is given.
 */
package com.vallenix.android.business.cet.common.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @Description: LRU
 */
public class CapacityLinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    private static final int CAPACITY = 32;
    private static final float LOAD_FACTOR = 0.75f;
    private final int maxCapacity;

    public CapacityLinkedHashMap() {
        this(CAPACITY, CAPACITY, LOAD_FACTOR, true);
    }

    public CapacityLinkedHashMap(int initialCapacity) {
        this(initialCapacity, initialCapacity, LOAD_FACTOR, true);
    }

    public CapacityLinkedHashMap(int initialCapacity, boolean accessOrder) {
        this(initialCapacity, initialCapacity, LOAD_FACTOR, accessOrder);
    }

    public CapacityLinkedHashMap(int initialCapacity, int maxCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
        this.maxCapacity = maxCapacity;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry entry) {
        // LinkedHashMap calls this after each insertion and drops its head entry when it returns
        // true. For example, with maxCapacity 32 the 33rd distinct key evicts the head, so the
        // size stays at 32.
        return size() > maxCapacity;
    }
}
