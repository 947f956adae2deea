package unnamed;

import java.util.Arrays;

/**
 * Keeps iteration order on top of the base table. A doubly linked list is stored in entries, using
 * the same slot index that is passed to super.o.
 */
public class LinkedHashTable<K> extends com.google.common.collect.l<K> {
    /**
     * Marks the end of the linked list.
     */
    private static final int LINK_END_MARK = -2;

    /**
     * Index of the last entry in iteration order, or -2 if there is none.
     */
    public transient int lastEntry;

    /**
     * Index of the first entry in iteration order, or -2 if there is none.
     */
    public transient int firstEntry;

    /**
     * Links of each entry, two 32-bit indices packed into one long; -1 when unset.
     */
    public transient long[] entries;

    /**
     * Constructor for creating {@link LinkedHashTable} based on an initial size and load factor.
     *
     * @param expected expected total element count;
     * @param f        expected load factor.
     */
    public LinkedHashTable(int expected, float f) {
        super(expected, f);
    }

    /**
     * Constructor for creating {@link LinkedHashTable} based on an initial size of total elements
     * count.
     *
     * @param expected expected total element count.
     */
    public LinkedHashTable(int expected) {
        this(expected, 1);
    }

    /**
     * The high 32 bits hold the entry before this one in iteration order, or -2 at the start.
     */
    public final int getSuccessor(int entry) {
        return (int) (entries[entry] >>> 32);
    }

    /**
     * The low 32 bits hold the entry after this one in iteration order; s() walks this half.
     */
    public final int getPredecessor(int entry) {
        return (int) entries[entry];
    }

    public final void setSuccessor(int entry, int succ) {
        entries[entry] = (entries[entry] & 0xffffffffL) | ((long) succ << 32);
    }

    public final void setPredecessor(int entry, int pred) {
        // The mask keeps a negative index such as -2 from sign-extending into the high half.
        entries[entry] = (entries[entry] & ~0xffffffffL) | ((long) pred & 0xffffffffL);
    }

    /**
     * Makes successor follow predecessor. A -2 on either side updates firstEntry or lastEntry
     * instead of a slot.
     */
    public final void link(int predecessor, int successor) {
        if (predecessor == LINK_END_MARK) {
            firstEntry = successor;
        } else {
            setPredecessor(predecessor, successor);
        }
        if (successor == LINK_END_MARK) {
            lastEntry = predecessor;
        } else {
            setSuccessor(successor, predecessor);
        }
    }

    @Override
    public void a() {
        super.a();
        firstEntry = LINK_END_MARK;
        lastEntry = LINK_END_MARK;
    }

    @Override
    public void n(int expectedSize, float loadFactor) {
        super.n(expectedSize, loadFactor);
        firstEntry = LINK_END_MARK;
        lastEntry = LINK_END_MARK;
        // Every slot starts as -1L, so both halves are -1 (unlinked).
        entries = new long[expectedSize];
        Arrays.fill(entries, -1L);
    }

    @Override
    public void o(int dst, K key, int hashCode, int next) {
        super.o(dst, key, hashCode, next);
        // Appends dst after the current last entry, then marks dst as the new last.
        link(lastEntry, dst);
        link(dst, LINK_END_MARK);
    }

    @Override
    public void p(int index) {
        int oldLast = C() - 1;
        // link the neighbors to each other
        link(getSuccessor(index), getPredecessor(index));
        // When the removed slot is not oldLast, the entry at oldLast is relinked to sit at index
        // and keeps its place in iteration order.
        if (index < oldLast) {
            // move the last element
            link(getSuccessor(oldLast), index);
            link(index, getPredecessor(oldLast));
        }
        super.p(index);
    }

    @Override
    public int e() {
        // The caller sees -1, not -2, for an empty list.
        return firstEntry == LINK_END_MARK ? -1 : firstEntry;
    }

    @Override
    public int s(int index) {
        int pred = getPredecessor(index);
        return pred == LINK_END_MARK ? -1 : pred;
    }

    @Override
    public int t(int index, int indexMax) {
        return index == C() ? indexMax : index;
    }

    @Override
    public void y(int newElementCount) {
        super.y(newElementCount);
        int oldCapacity = entries.length;
        entries = Arrays.copyOf(entries, newElementCount);
        // Only the new tail is filled with -1; existing links keep their values.
        Arrays.fill(entries, oldCapacity, newElementCount, -1L);
    }
}
