/*
 * Immutable singly linked list in which each node stores a head element, a tail list and a cached
 * size. Because size is cached, size() runs in constant time, and prepend reuses the whole
 * existing list as the new tail. The empty list is a node with size 0 and null head and tail, and
 * empty() returns the one shared EMPTY instance. The removal methods copy only the nodes before
 * the removed position and reuse the rest. get, nodeAt and iteration all walk tails, so indexed
 * access takes time linear in the index.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class PersistentList<E> implements Iterable<E> {
    public static final PersistentList<Object> EMPTY = new PersistentList<Object>();

    public final E head;

    public final PersistentList<E> tail;

    /**
     * Length of the chain starting at this node, computed as tail.size + 1, so passing a null tail
     * throws NullPointerException.
     */
    public final int size;

    public PersistentList() {
        head = null;
        tail = null;
        size = 0;
    }

    public PersistentList(E head, PersistentList<E> tail) {
        this.head = head;
        this.tail = tail;
        this.size = tail.size + 1;
    }

    public static int sizeOf(PersistentList list) {
        return list.size;
    }

    @SuppressWarnings("unchecked")
    public static <E> PersistentList<E> empty() {
        // One instance serves every element type; the cast never yields a wrongly typed element
        // because the empty list holds none.
        return (PersistentList<E>) EMPTY;
    }

    public E get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }

        try {
            // After the range check, the node at index has size of at least 1, so next() finds an
            // element; the catch only rewraps as IndexOutOfBoundsException.
            return iteratorFrom(index).next();
        } catch (NoSuchElementException e) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }

    }

    public final Iterator<E> iteratorFrom(int index) {
        return new NodeIterator2<E>(this.nodeAt(index));
    }

    @Override
    public Iterator<E> iterator() {
        return iteratorFrom(0);
    }

    public PersistentList<E> prepend(E e) {
        // Runs in constant time: this list becomes the new node's tail unchanged.
        return new PersistentList<E>(e, this);
    }

    public final PersistentList<E> withoutElement(Object e) {
        if (size == 0) {
            return this;
        } else if (head.equals(e)) {
            // Only the first match is removed; for example, [a, b, a] without a gives [b, a].
            return tail;
        } else {
            PersistentList<E> tail1 = tail.withoutElement(e);
            // The identity check means that when e is absent the original list is returned and no
            // nodes are copied.
            if (tail1 == tail) {
                return this;
            } else {
                return new PersistentList<E>(head, tail1);
            }
        }
    }

    public PersistentList<E> withoutIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }
        // Example: [a, b, c].withoutIndex(1) builds a new node holding a whose tail is the
        // existing node for c.
        return index == 0 ? tail : new PersistentList<E>(head, tail.withoutIndex(index - 1));
    }

    public final PersistentList<E> nodeAt(int index) {
        // index == size is allowed and returns the empty node at the end, so iteratorFrom(size)
        // gives an iterator that is already exhausted.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException();
        } else if (index == 0) {
            return this;
        } else {
            return tail.nodeAt(index - 1);
        }
    }

    public int size() {
        return size;
    }

    public static class NodeIterator2<E> implements Iterator<E> {

        public PersistentList<E> current;

        public NodeIterator2(PersistentList<E> node) {
            this.current = node;
        }

        @Override
        public E next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            E head = this.current.head;
            this.current = this.current.tail;
            return head;
        }

        @Override
        public boolean hasNext() {
            // Iteration stops at the first node whose size is 0, which is the empty end of the
            // chain.
            return sizeOf(current) > 0;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
