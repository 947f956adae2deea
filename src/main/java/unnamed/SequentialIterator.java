package unnamed;

import java.util.NoSuchElementException;

/**
 * Implementation of {@link java.util.Iterator} that computes sequential values given an initial
 * value and an {@link #computeNext} method for each subsequent value.
 */
public abstract class SequentialIterator<T> extends ReadOnlyIterator<T> {
  public T nextValue;

  public SequentialIterator(T nextValue) {
    this.nextValue = nextValue;
  }

  public abstract T computeNext(T unused);

  @Override
  public final boolean hasNext() {
    // Null marks the end, so null is never yielded as an element.
    return nextValue != null;
  }

  @Override
  public final T next() {
    T currentValue = nextValue;
    if (currentValue == null) {
      throw new NoSuchElementException();
    }
    // The successor is computed eagerly, one step ahead of the caller. A null result ends
    // iteration.
    this.nextValue = computeNext(currentValue);
    return currentValue;
  }
}
