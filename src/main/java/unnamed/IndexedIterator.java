/*
 * Walks positions 0 to size-1 through the abstract getItem, and remove deletes the last returned
 * position through removeItem. Only one remove is allowed per next call.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedIterator<T> implements Iterator<T> {

  public int size;

  public int cursor;

  public boolean canRemove;

  public IndexedIterator(int size) {
    this.size = size;
  }

  public abstract T getItem(int position);

  public abstract void removeItem(int position);

  @Override
  public final boolean hasNext() {
    return cursor < size;
  }

  @Override
  public T next() {
    if (hasNext()) {
      T next = getItem(cursor);
      cursor++;
      canRemove = true;
      return next;
    }
    throw new NoSuchElementException();
  }

  @Override
  public void remove() {
    if (canRemove) {
      // Example: with size 3, two next calls leave cursor at 2. remove sets cursor to 1, removes
      // position 1 and sets size to 2.
      cursor--;
      removeItem(cursor);
      size--;
      canRemove = false;
    } else {
      throw new IllegalStateException();
    }
  }

}
