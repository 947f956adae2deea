/*
 * Maps long keys to objects through two parallel arrays kept sorted by key and searched by binary
 * search. Removing an entry only marks its slot with DELETED and sets garbage, and gc() later
 * compacts the live entries to the front. Methods that work by index (size(), keyAt, valueAt,
 * indexOfKey) compact first, so their indexes count only live entries. get and delete search the
 * raw arrays and treat DELETED as absent.
 */
package unnamed;

import androidx.annotation.Nullable;

public class LongSparseArray2<E> implements Cloneable {

    /**
     * Marker stored in a removed slot and compared by identity.
     */
    public static final Object DELETED = new Object();
    /**
     * Set when a slot is marked DELETED, and cleared by gc() and clear().
     */
    public boolean garbage = false;

    public long[] keys;
    public Object[] values;
    /**
     * Count of used slots, DELETED ones included until gc() runs; the size() method compacts
     * before answering.
     */
    public int size;

    public LongSparseArray2() {
        this(10);
    }

    @SuppressWarnings("unchecked")
    public LongSparseArray2(int initialCapacity) {
        // A capacity of 0 takes ArrayUtils3's shared empty arrays instead of allocating new ones.
        if (initialCapacity == 0) {
            keys = ArrayUtils3.EMPTY_LONG_ARRAY;
            values = ArrayUtils3.EMPTY_OBJECT_ARRAY;
        } else {
            initialCapacity = ArrayUtils3.idealLongArraySize(initialCapacity);
            keys = new long[initialCapacity];
            values = new Object[initialCapacity];
        }
    }

    public void append(long key, E value) {
        // A key not above the last one would break the sorted order, so it goes through insert's
        // binary search. For example, with keys [5, 9], append(7) lands at index 1.
        if (size != 0 && key <= keys[size - 1]) {
            insert(key, value);
            return;
        }

        // Compacting first may free enough room to skip the array growth below.
        if (garbage && size >= keys.length) {
            gc();
        }

        int pos = size;
        if (pos >= keys.length) {
            int n = ArrayUtils3.idealLongArraySize(pos + 1);

            long[] nkeys = new long[n];
            Object[] nvalues = new Object[n];

            // Old entries are copied over, and the slots beyond them start as 0 and null.
            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            System.arraycopy(values, 0, nvalues, 0, values.length);

            keys = nkeys;
            values = nvalues;
        }

        keys[pos] = key;
        values[pos] = value;
        size = pos + 1;
    }

    @SuppressWarnings("unchecked")
    @Override
    public LongSparseArray2<E> clone() {
        LongSparseArray2<E> clone = null;
        try {
            clone = (LongSparseArray2<E>) super.clone();
            // super.clone() copies only the array references, so both arrays are cloned here; the
            // stored values themselves stay shared with the original.
            clone.keys = keys.clone();
            clone.values = values.clone();
        } catch (CloneNotSupportedException cnse) {
            // Cannot happen, because the class implements Cloneable.
            throw new AssertionError(cnse);
        }
        return clone;
    }

    public boolean containsKey(long key) {
        return indexOfKey(key) >= 0;
    }

    @Nullable
    public E get(long key) {
        return get(key, null);
    }

    public void clear() {
        int n = this.size;
        Object[] values = this.values;

        // Values are nulled so their objects can be collected; the keys stay behind, past the new
        // size.
        for (int i = 0; i < n; i++) {
            values[i] = null;
        }
        size = 0;
        garbage = false;
    }

    public final void gc() {
        int n = size;
        int o = 0;

        long[] keys = this.keys;
        Object[] values = this.values;

        // Example: keys [1, 2, 3] with values [a, DELETED, c] become keys [1, 3] and values [a, c]
        // with size 2. Slot 2 keeps its stale key, but its value is nulled.
        for (int i = 0; i < n; i++) {
            Object val = values[i];

            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }

                o++;
            }
        }
        garbage = false;
        size = o;
    }

    @SuppressWarnings("unchecked")
    public E get(long key, E valueIfKeyNotFound) {
        // A negative result means the key is absent; a DELETED slot also yields the default value.
        int i = ArrayUtils3.binarySearchLong(keys, size, key);
        return i < 0 || values[i] == DELETED ? valueIfKeyNotFound : (E)values[i];
    }

    public int indexOfKey(long key) {
        // Compacts first, so the returned index counts only live entries and matches keyAt and
        // valueAt.
        if (garbage) {
            gc();
        }
        return ArrayUtils3.binarySearchLong(keys, size, key);
    }

    public long keyAt(int index) {
        if (garbage) {
            gc();
        }
        return keys[index];
    }

    @SuppressWarnings("unchecked")
    public void insert(long key, E value) {
        int i = ArrayUtils3.binarySearchLong(keys, size, key);

        if (i >= 0) {
            values[i] = value;
        } else {
            // ~i turns the negative search result into the index where the key belongs.
            i = ~i;

            // A DELETED slot at the insertion point can be reused in place, because the key before
            // it is smaller and its own old key is larger, so order holds. For example, with keys
            // [2, 6] and 6 deleted, insert(4) writes 4 over slot 1.
            if (i < size && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            if (garbage && size >= keys.length) {
                gc();

                // Search again because indices may have changed.
                i = ~ArrayUtils3.binarySearchLong(keys, size, key);
            }

            if (size >= keys.length) {
                int n = ArrayUtils3.idealLongArraySize(size + 1);

                long[] nkeys = new long[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            // Shifts the tail right by one to open slot i; this is skipped when the key goes at
            // the end.
            if (size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, size - i);
                System.arraycopy(values, i, values, i + 1, size - i);
            }

            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    public void delete(long key) {
        int i = ArrayUtils3.binarySearchLong(keys, size, key);

        if (i >= 0) {
            // Deleting an absent or already deleted key changes nothing.
            if (values[i] != DELETED) {
                values[i] = DELETED;
                garbage = true;
            }
        }
    }

    /**
     * The index refers to the raw arrays as they stand, since no compaction runs here.
     */
    public void removeAt(int index) {
        if (values[index] != DELETED) {
            values[index] = DELETED;
            garbage = true;
        }
    }

    public int size() {
        if (garbage) {
            gc();
        }

        return size;
    }

    @SuppressWarnings("unchecked")
    public E valueAt(int index) {
        if (garbage) {
            gc();
        }
        return (E) values[index];
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public String toString() {
        // size() compacts first, so the keyAt and valueAt calls in the loop find no garbage and
        // the indexes stay fixed.
        if (size() <= 0) {
            return "{}";
        }

        // The capacity is a guess of 28 characters per entry.
        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i=0; i<size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            long key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            E value = valueAt(i);
            // A map that contains itself is printed as "(this Map)" instead of recursing.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
