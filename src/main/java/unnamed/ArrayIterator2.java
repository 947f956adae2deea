package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayIterator2<T> implements Iterator<T>, Iterable<T> {
  // The items to iterate over. Finished once
  // we have reached the end of the array.
  public final T[] items;

  // The index of the item to be returned
  // on the next call to next().
  public int position;

  public ArrayIterator2(T[] items) {
    this.items = items;
    this.position = 0;
  }

  public T next() {
    if (position >= items.length) {
      throw new NoSuchElementException();
    }
    return items[position++];
  }

  public boolean hasNext() {
    return position < items.length;
  }

  public void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Iterator<T> iterator() {
    return this;
  }
}
