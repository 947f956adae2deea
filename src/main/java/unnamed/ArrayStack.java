package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list used as a stack: push adds on top (the end), peek reads the top.
 */
public class ArrayStack<T> extends ArrayList<T> {

    public ArrayStack() {
    }

    public ArrayStack(Collection<? extends T> items) {
        super(items);
    }

    public T push(T item) {
        add(item);
        return item;
    }

    public T peek() {
        return isEmpty() ? null : get(size() - 1);
    }

    public T pop() {
        return isEmpty() ? null : remove(size() - 1);
    }

    /**
     * A copy of the range, so removing it from this stack is safe.
     */
    @Override
    public ArrayStack<T> subList(int fromIndex, int toIndex) {
        return new ArrayStack<>(super.subList(fromIndex, toIndex));
    }
}
