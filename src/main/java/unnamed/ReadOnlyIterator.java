/*
 * Base for iterators that forbid removal: remove always throws UnsupportedOperationException and
 * is final, so subclasses cannot re-enable it.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator<E> implements Iterator<E> {

    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
