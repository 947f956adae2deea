package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A single-element read-only list.
 */
public final class SingleValueList<T> extends rw<T> {

    /** The single value. */
    @n8b
    public final T value;

    /** The index of the single value. */
    public final int index;

    // Always holds exactly one element.
    @Override
    public int b() { return 1; }

    /**
     * Creates a list holding a single value at the given index.
     *
     * @param value the single value.
     * @param index the index of the single value.
     */
    public SingleValueList(@n8b T value, int index) {
        super(null);
        br7.g(value, "value");
        this.value = value;
        this.index = index;
    }

    @Override
    public void f(int index, @n8b T value) {
        br7.g(value, "value");
        // Always throws, because the list is read-only. The value check runs before the throw.
        throw new IllegalStateException();
    }

    @peb
    @Override
    public T get(int index) { return index == this.index ? this.value : null; }

    public final int getIndex() {
        return this.index;
    }

    public final @n8b
    T getValue() {
        return this.value;
    }

    @n8b
    @Override
    public Iterator<T> iterator() {

        // One-shot iterator: it yields the value once, after which hasNext is false and next
        // throws.
        final class ValueIterator implements Iterator<T>, mb8 {

            public boolean pending = true;

            @n8b
            @Override
            public T next() {
                if (!this.pending) throw new NoSuchElementException();
                this.pending = false;
                return getValue();
            }

            @Override
            public boolean hasNext() { return this.pending; }

            @Override
            public void remove() {
                // Removal always throws, because the list cannot shrink.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new ValueIterator();
    }

}
