package unnamed;

/**
 * Chained hash table of interned strings. A String lookup and a char-range lookup with the same
 * content return the same instance.
 */
public class NamespaceBinder {
    /**
     * The Class Entry.
     */
    public static final class Entry {
        /**
         * The next entry
         */
        public Entry next;

        /**
         * The value
         */
        public final String value;
        public final char[] chars;

        /**
         * Create a new <code>Entry</code> with a String value and a pointer to the next entry.
         *
         * @param value the string value, it gets interned
         * @param next  the next entry
         */
        public Entry(String value, Entry next) {
            // The value is also interned by the JVM, so returned strings can be compared with ==.
            this.value = value.intern();
            // A char copy is kept so range lookups can compare without building a String.
            this.chars = new char[value.length()];
            value.getChars(0, chars.length, chars, 0);
            this.next = next;
        }

        public Entry(char[] chars, int start, int length, Entry next) {
            this.chars = new char[length];
            // The range is copied, so the caller may reuse its buffer afterwards.
            System.arraycopy(chars, start, this.chars, 0, length);
            this.value = new String(this.chars).intern();
            this.next = next;
        }
    }

    /**
     * Hashtable entries.
     */
    public Entry[] table = null;

    /**
     * The total number of entries in the hash table.
     */
    public transient int size;

    /**
     * The current capacity of the table.
     */
    public int capacity;
    public float loadFactor;

    /**
     * The table is rehashed when its size exceeds this threshold. (The value of this field is (int)(capacity * loadfactor).)
     */
    public int threshold;

    /**
     * Chain length at which the secondary hash is switched on. With load factor 0.75 it is (int)
     * 30.0 = 30.
     */
    public final int rehashThreshold;

    /**
     * Lazy initialized multipliers for secondary hash function
     */
    public int[] hashMultipliers;

    /**
     * Creates a new hashtable with a capacity of 101 and a load factor of 0.75.
     */
    public NamespaceBinder() {
        // With capacity 101 and load 0.75, the first growth happens at (int) 75.75 = 75 entries.
        this(101, 0.75f);
    }

    /**
     * Creates a new hashtable with the specified initial capacity and load factor.
     *
     * @param capacity   the initial capacity of this hashtable
     * @param loadFactor a positive number
     */
    public NamespaceBinder(int capacity, float loadFactor) {
        if (capacity < 0) {
            throw new IllegalArgumentException("Illegal Capacity: " + capacity);
        }
        if (loadFactor <= 0 || Float.isNaN(loadFactor)) {
            throw new IllegalArgumentException("Illegal Load: " + loadFactor);
        }
        // Capacity is never zero, so the modulo by capacity cannot divide by zero.
        if (capacity == 0) {
            capacity = 1;
        }
        this.loadFactor = loadFactor;
        this.capacity = capacity;
        this.table = new Entry[capacity];
        this.threshold = (int) (capacity * loadFactor);
        this.rehashThreshold = (int) (40f * loadFactor);
        this.size = 0;
    }

    //
    // Primitive methods
    //

    public String intern(String value) {
        // hash() is never negative, so the bucket index is always in [0, capacity).
        int hash = hash(value) % capacity;
        // search linked table
        int position = 0;
        // position counts the entries passed over. addEntry uses it to detect long chains.
        for (Entry e = table[hash]; e != null; e = e.next) {
            if (e.value.equals(value)) {
                return e.value;
            }
            ++position;
        }
        return addEntry(value, hash, position);
    }

    public String intern(char[]ch, int offset, int length) {
        int hash = hash(ch, offset, length) % capacity;
        // search linked table
        int position = 0;
        for (Entry e = table[hash]; e != null; e = e.next) {
            if (length == e.chars.length) {
                boolean found = true;
                for (int i = 0; i < length; i++) {
                    if (ch[offset + i] != e.chars[i]) {
                        found = false;
                        break;
                    }
                }
                if (found) {
                    return e.value;
                }
            }
            ++position;
        }
        return addEntry(ch, offset, length, hash, position);
    }

    public final String addEntry(String value, int hash, int position) {
        // Growth takes priority. When the table is full, a long chain only triggers the resize.
        // Both paths change the bucket mapping, so the hash is recomputed.
        if (size >= threshold) {
            grow();
            // re-map to new table
            hash = hash(value) % capacity;
        } else if (position >= rehashThreshold) {
            enableSecondaryHash();
            hash = hash(value) % capacity;
        }
        // New entries are put at the head of the chain.
        Entry e = new Entry(value, table[hash]);
        table[hash] = e;
        size++;
        return e.value;
    }

    public final String addEntry(char[] ch, int offset, int length, int hash, int position) {
        if (size >= threshold) {
            grow();
            // re-map to new table
            hash = hash(ch, offset, length) % capacity;
        } else if (position >= rehashThreshold) {
            enableSecondaryHash();
            hash = hash(ch, offset, length) % capacity;
        }
        Entry e = new Entry(ch, offset, length, table[hash]);
        table[hash] = e;
        size++;
        return e.value;
    }

    public int hash(String key) {
        if (hashMultipliers == null) {
            int h = key.hashCode();
            // positive int
            return h & 0x7FFFFFFF;
        } else {
            return hashWithMultipliers(key);
        }
    }

    /**
     * Must match String.hashCode so a String and an equal char range land in the same bucket. For
     * example, "ab" gives 31*97+98 = 3105.
     */
    public int hash(char[] ch, int offset, int length) {
        if (hashMultipliers == null) {
            // same algorithm as java.lang.String#hashCode
            int h = 0;
            for (int i = 0; i < length; i++) {
                h = 31 * h + ch[offset + i];
            }
            // positive int
            return h & 0x7FFFFFFF;
        } else {
            return hashWithMultipliers(ch, offset, length);
        }
    }

    public final int hashWithMultipliers(String key) {
        int h = 0;
        int length = key.length();
        for (int i = 0; i < length; i++) {
            // i & 0x1F cycles through the 32 multipliers. The char-range version below must use
            // the same formula.
            h = h * hashMultipliers[i & 0x1F] + key.charAt(i);
        }
        // positive int
        return h & 0x7FFFFFFF;
    }

    public final int hashWithMultipliers(char[] ch, int offset, int length) {
        int h = 0;
        for (int i = 0; i < length; i++) {
            h = h * hashMultipliers[i & 0x1F] + ch[offset + i];
        }
        // positive int
        return h & 0x7FFFFFFF;
    }

    public void enableSecondaryHash() {
        // The multipliers are refilled with new values on every call, not only on the first one.
        if (hashMultipliers == null) {
            hashMultipliers = new int[32];
        }
        MultiplierRandomizer.fill(hashMultipliers);
        // Only the hash function changes, so the table is rebuilt at its current length.
        rehash(table.length);
    }

    public void grow() {
        // Each growth doubles the size plus one, so 101 becomes 203.
        rehash(table.length * 2 + 1);
    }

    public final void rehash(int newSize) {
        Entry[] oldTable = table;
        int oldSize = oldTable.length;
        Entry[] newTable = new Entry[newSize];
        // capacity and threshold are updated before reinsertion, so they always match the new
        // table length.
        this.threshold = (int) (newSize * this.loadFactor);
        this.table = newTable;
        this.capacity = this.table.length;
        // Entries are pushed onto the head of the new chains, so their order within a bucket can
        // change.
        for (int i = oldSize; i-- > 0; ) {
            for (Entry old = oldTable[i]; old != null; ) {
                Entry e = old;
                old = old.next;
                // Entries are rehashed from their String value with the current hash function.
                // This agrees with the char-range hash.
                int index = hash(e.value) % newSize;
                e.next = newTable[index];
                newTable[index] = e;
            }
        }
    }
}
