/*
 * Adds peek to Iterator and re-declares next with the same element type.
 */
package unnamed;

import java.util.Iterator;

public interface PeekableIterator<E> extends Iterator<E> {
    @Override
    E next();
    E peek();
}
