/*
 * Keeps key/value entries in insertion order as a doubly linked list of Node2 entries, and looks
 * keys up by walking that list. Every iterator handed out is registered in a weak map. Before
 * remove unlinks a node, it tells each live iterator about it, so an iteration in progress keeps a
 * valid position. AscendingIterator and DescendingIterator cover only the entries present when
 * they were created, while ForwardIterator follows the live links and also reaches entries
 * appended later.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class LinkedIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * Weak keys let an iterator that is no longer referenced drop out without being unregistered;
     * the Boolean value is never read.
     */
    public final WeakHashMap<SupportRemove<K, V>, Boolean> iterators = new WeakHashMap<>();

    public Node2<K, V> head = null;
    public Node2<K, V> tail = null;
    public int size = 0;
    @NonNull
    public Iterator<Map.Entry<K, V>> descendingIterator() {
        DescendingIterator<K, V> iterator = new DescendingIterator<K, V>(tail, head);
        iterators.put(iterator, false);
        return iterator;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LinkedIterableMap)) {
            return false;
        }

        LinkedIterableMap<?, ?> map = (LinkedIterableMap<?, ?>) obj;
        if (this.size() != map.size()) {
            return false;
        }

        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<?> iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }

        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Nullable
    public Node2<K, V> find(K key) {
        for (Node2<K, V> node = head; node != null; node = node.mNext) {
            if (node.mKey.equals(key)) {
                return node;
            }
        }

        return null;
    }

    @NonNull
    public LinkedIterableMap<K, V>.ForwardIterator iteratorWithAdditions() {
        ForwardIterator iterator = new ForwardIterator();
        iterators.put(iterator, false);
        return iterator;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (Map.Entry<K, V> entry : this) {
            result += entry.hashCode();
        }

        return result;
    }

    @NonNull
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> iterator = new AscendingIterator<K,V>(head, tail);
        iterators.put(iterator, false);
        return iterator;
    }

    /**
     * Appends without checking for an existing key, so callers that need unique keys go through
     * putIfAbsent. Iterators are not told about the new node.
     */
    public Node2<K, V> putLast(@NonNull K k, @NonNull V v) {
        Node2<K, V> newNode = new Node2<>(k, v);
        ++size;
        if (tail == null) {
            head = newNode;
            tail = newNode;
            return newNode;
        }

        tail.mNext = newNode;
        newNode.mPrevious = tail;
        tail = newNode;
        return newNode;
    }

    /**
     * When the key is present, returns the stored value and leaves it unchanged; otherwise appends
     * and returns null. For example, putIfAbsent(a, 2) on [a=1] returns 1 and keeps a=1.
     */
    public V putIfAbsent(@NonNull K k, @NonNull V v) {
        Node2<K, V> existing = find(k);
        if (existing != null) {
            return existing.mValue;
        }
        putLast(k, v);
        return null;
    }

    public V remove(@NonNull K k) {
        Node2<K, V> toRemove = find(k);
        if (toRemove == null) {
            return null;
        }
        --size;
        // Iterators are notified while the node still has its links, because they step along the
        // removed node's mPrevious or mNext to find their new position.
        if (!iterators.isEmpty()) {
            for (SupportRemove<K, V> iter : iterators.keySet()) {
                iter.onNodeRemoved(toRemove);
            }
        }
        if (toRemove.mPrevious != null) {
            toRemove.mPrevious.mNext = toRemove.mNext;
        } else {
            head = toRemove.mNext;
        }

        if (toRemove.mNext != null) {
            toRemove.mNext.mPrevious = toRemove.mPrevious;
        } else {
            tail = toRemove.mPrevious;
        }

        toRemove.mNext = null;
        toRemove.mPrevious = null;
        return toRemove.mValue;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }

        builder.append("]");
        return builder.toString();
    }

    @Nullable
    public Map.Entry<K, V> eldest() {
        return head;
    }

    @Nullable
    public Map.Entry<K, V> newest() {
        return tail;
    }

    public int size() {
        return size;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public class ForwardIterator extends SupportRemove<K, V> implements Iterator<Map.Entry<K, V>> {

        public Node2<K, V> current; //needed to deal with a possible removal
        public boolean atStart = true;

        /**
         * If the current node goes away, stepping back one node makes the next call to next() land
         * on its successor; with no predecessor, atStart makes it restart at the new head. For
         * example, at b in [a, b, c], removing b sets current to a, so next() returns c.
         */
        @Override
        public void onNodeRemoved(@NonNull Node2<K, V> node) {
            if (node == current) {
                current = current.mPrevious;
                atStart = current == null;
            }
        }
        @Override
        public Map.Entry<K, V> next() {
            if (atStart) {
                atStart = false;
                current = head;
            } else {
                current = current != null ? current.mNext : null;
            }

            return current;
        }

        @Override
        public boolean hasNext() {
            if (atStart) {
                return head != null;
            }

            // Reads the live link, so a node appended after the last returned one counts as a next
            // element.
            return current != null && current.mNext != null;
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static abstract class SupportRemove<K, V> {
        public abstract void onNodeRemoved(@NonNull Node2<K, V> node);
    }

    /**
     * start is the node next() returns next and end is the final node to return; a null start
     * means the iteration is over.
     */
    public static abstract class BaseIterator<K, V> extends SupportRemove<K, V> implements Iterator<Map.Entry<K, V>> {
        public Node2<K, V> end;
        public Node2<K, V> start;

       public BaseIterator(Node2<K, V> start, Node2<K, V> end) {
            this.end = end;
            this.start = start;
        }

       public abstract Node2<K, V> previousOf(Node2<K, V> node);

       public abstract Node2<K, V> nextOf(Node2<K, V> node);

        @Override
        public void onNodeRemoved(@NonNull Node2<K, V> node) {
            // Removing the only node still to be returned empties the iterator. Otherwise a
            // removed end moves one step back and a removed start advances, in that order, so
            // advance compares against the updated end.
            if (end == node && node == start) {
                start = null;
                end = null;
            }

            if (end == node) {
                end = previousOf(end);
            }

            if (start == node) {
                start = advance();
            }
        }
        @Override
        public boolean hasNext() {
            return start != null;
        }
        @Override
        public Map.Entry<K, V> next() {
            Node2<K, V> result = start;
            start = advance();
            return result;
        }
        public final Node2<K, V> advance() {
            // Returns null once start reaches end, so nodes appended after creation are never
            // visited. For example, ascending over [a, b, c], next() returns a, b and c, and then
            // advance sees start == end and stops.
            if (start != end && end != null) {
               return nextOf(start);
            }
            return null;
        }
    }
    public static class AscendingIterator<K, V> extends BaseIterator<K, V> {

        public AscendingIterator(Node2<K, V> start, Node2<K, V> end) {
            super(start, end);
        }
        @Override
        public Node2<K, V> previousOf(Node2<K, V> node) {
            return node.mPrevious;
        }
        @Override
        public Node2<K, V> nextOf(Node2<K, V> node) {
            return node.mNext;
        }
    }
    /**
     * Swaps the link directions, so the same BaseIterator logic walks from tail to head.
     */
    public static class DescendingIterator<K, V> extends BaseIterator<K, V> {
        public DescendingIterator(Node2<K, V> start, Node2<K, V> end) {
            super(start, end);
        }
        @Override
        public Node2<K, V> previousOf(Node2<K, V> node) {
            return node.mNext;
        }

        @Override
        public Node2<K, V> nextOf(Node2<K, V> node) {
            return node.mPrevious;
        }
    }
    public static class Node2<K, V> implements Map.Entry<K, V> {
        @NonNull
        public final K mKey;

        @NonNull
        public final V mValue;

        public Node2<K, V> mNext;
        public Node2<K, V> mPrevious;

        public Node2(@NonNull K key, @NonNull V value) {
            mKey = key;
            mValue = value;
        }
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }

            if(!(obj instanceof Node2)) {
                return false;
            }

            Node2 <?, ?> entity = (Node2<?, ?>) obj;
             if (!mKey.equals(entity.mKey) || !mValue.equals(entity.mValue)) {
               return false;
            }
            return true;
        }
        @NonNull
        @Override
        public K getKey() {
            return mKey;
        }
        @NonNull
        @Override
        public V getValue() {
            return mValue;
        }
        @Override
        public int hashCode() {
            return mKey.hashCode() ^ mValue.hashCode();
        }
        @Override
        public V setValue(V item) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }
        @Override
        public String toString() {
            return mKey + "=" + mValue;
        }
    }
}
