package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A message history keeping at most capacity items: adding past it drops the oldest ones.
 */
public class BoundedList<T> {

    private final int capacity;
    private final LinkedList<T> items = new LinkedList<>();

    public BoundedList(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void addAll(List<T> list) {
        items.addAll(list);
        while (items.size() > capacity) {
            items.removeFirst();
        }
    }

    /** A copy, so later additions do not change the returned list. */
    public synchronized List<T> snapshot() {
        return new ArrayList<>(items);
    }

    public synchronized void clear() {
        items.clear();
    }
}
