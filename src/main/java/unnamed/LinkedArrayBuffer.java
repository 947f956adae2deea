/*
 * Append-only buffer that stores values in chained arrays of capacity plus one slots, where the
 * last slot of a full array links to the next array. add fills the tail array and chains a new one
 * when it is full. The three traversal methods start at head, stop within an array at its first
 * null slot, and follow links until none is left. Each traversal stops early once its callback
 * returns true.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;
import io.reactivex.Observer;

public class LinkedArrayBuffer<T> {
    public final Object[] head;

    public final int capacity;

    public Object[] tailBuffer;

    public int tailIndex;

    public LinkedArrayBuffer(int bufferSize) {
        this.capacity = bufferSize;
        // The extra slot holds the link, so each array stores capacity values; head and tail start
        // as the same array.
        this.head = new Object[bufferSize + 1];
        this.tailBuffer = head;
    }

    public <U> boolean anyMatchSubscriber(Observer<? super U> observer) {
        Object[] b = head;
        int c = capacity;
        while (b != null) {
            for (int i = 0; i < c; i++) {
                Object o = b[i];
                if (o == null) {
                    break;
                } else {
                    // acceptFull delivers the stored notification to the observer and returns true
                    // for a completion or an error, which ends the walk.
                    if (NotificationLite.acceptFull(o, observer)) {
                        return true;
                    }
                }
            }

            // The last array's link slot is null, which ends the loop after its filled slots.
            b = (Object[]) b[c];
        }
        return false;
    }

    public <U> boolean anyMatchObserver(Subscriber2<? super U> observer) {
        Object[] b = head;
        int c = capacity;
        while (b != null) {
            for (int i = 0; i < c; i++) {
                Object o = b[i];
                if (o == null) {
                    break;
                } else {
                    if (NotificationLite.acceptFull(o, observer)) {
                        return true;
                    }
                }
            }

            b = (Object[]) b[c];
        }
        return false;
    }

    public void forEachWhile(ElementPredicate<? super T> consumer) {
        Object[] b = head;
        int c = capacity;
        while (b != null) {
            for (int i = 0; i < c; i++) {
                Object o = b[i];
                if (o == null) {
                    break;
                } else {
                    if (consumer.test((T) o)) {
                        return;
                    }
                }
            }

            b = (Object[]) b[c];
        }
    }

    public void setFirst(T o) {
        // Only slot 0 of head changes; tailIndex stays the same.
        head[0] = o;
    }

    public void add(T value) {
        int c = capacity;
        int idx = tailIndex;
        // The tail is full. For example, with capacity 4 and four values stored, a new 5-slot
        // array is linked at slot 4 and the value goes to its index 0.
        if (idx == c) {
            Object[] n = new Object[c + 1];
            tailBuffer[c] = n;
            tailBuffer = n;
            idx = 0;
        }
        tailBuffer[idx] = value;
        tailIndex = idx + 1;
    }

    /**
     * Predicate that takes a value of type T.
     * @param <T> the value type
     */
    public interface ElementPredicate<T> extends Condition<T> {
        @Override
        boolean test(T t);
    }
}
