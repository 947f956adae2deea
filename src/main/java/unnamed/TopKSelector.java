package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Accumulates a collection of objects, retaining only the least K of them according to a
 * specified comparator, and returns them in ascending order.
 *
 * @param <T> the type of the objects to compare
 */
public final class TopKSelector<T> {

  /**
   * Creates a {@code TopKSelector} that keeps the least {@code k} elements added to it,
   * according to the ordering provided by {@code comparator}.
   */
  public static <T> TopKSelector<T> create(int k, Comparator<? super T> comparator) {
    // Arguments are passed in swapped order to match the constructor.
    return new TopKSelector<T>(comparator, k);
  }

  public final int capacity;
  public final Comparator<? super T> comparator;

  public final T[] buffer;
  public int bufferSize;
  public T threshold;

  public TopKSelector(Comparator<? super T> comparator, int capacity) {
    this.comparator = Checks.checkNotNull(comparator, "comparator");
    this.capacity = capacity;
    Checks.checkArgument(capacity >= 0, "k (%s) must be >= 0", capacity);
    // Keeps 2 * k within int range for the buffer size.
    Checks.checkArgument(capacity <= Integer.MAX_VALUE / 2, "k (%s) must be <= Integer.MAX_VALUE / 2", capacity);
    // The buffer holds up to 2k candidates, so the partition in shrinkBuffer runs only once per k
    // accepted elements.
    this.buffer = (T[]) new Object[IntMathUtils.multiply(capacity, 2)];
    this.bufferSize = 0;
    this.threshold = null;
  }

  /**
   * Adds {@code elem} as a candidate for the top K elements.
   */
  public void add(T elem) {
    // With k == 0 every element is discarded.
    if (capacity == 0) {
      return;
    } else if (bufferSize == 0) {
      buffer[0] = elem;
      threshold = elem;
      bufferSize = 1;
    } else if (bufferSize < capacity) {
      buffer[bufferSize++] = elem;
      if (comparator.compare(elem, NullnessUtils.uncheckedCast(threshold)) > 0) {
        threshold = elem;
      }
    } else if (comparator.compare(elem, NullnessUtils.uncheckedCast(threshold)) < 0) {
      // Otherwise, we can ignore elements we know are not competitive.
      buffer[bufferSize++] = elem;
      if (bufferSize == 2 * capacity) {
        shrinkBuffer();
      }
    }
  }

  /** Adds each element of {@code elements} to the current top K list. */
  public void addAll(Iterator<? extends T> elements) {
    while (elements.hasNext()) {
      add(elements.next());
    }
  }

  /**
   * Lomuto partition over [left, right]. Elements less than the pivot move to the front, and the
   * pivot's final index is returned.
   */
  public final int partition(int left, int right, int pivotIndex) {
    T pivotValue = NullnessUtils.uncheckedCast(buffer[pivotIndex]);
    buffer[pivotIndex] = buffer[right];

    int storeIndex = left;
    for (int i = left; i < right; i++) {
      if (comparator.compare(NullnessUtils.uncheckedCast(buffer[i]), pivotValue) < 0) {
        swap(storeIndex, i);
        storeIndex++;
      }
    }
    buffer[right] = buffer[storeIndex];
    buffer[storeIndex] = pivotValue;
    return storeIndex;
  }

  public final void swap(int i, int j) {
    T tmp = buffer[i];
    buffer[i] = buffer[j];
    buffer[j] = tmp;
  }

  /**
   * Quickly partitions buffer to find the K least elements, updating threshold and bufferSize.
   */
  public final void shrinkBuffer() {
    int left = 0;
    int right = 2 * capacity - 1;

    int minThresholdPosition = 0;

    int iterations = 0;
    // Caps quickselect work. For k = 4, right is 7, and ceil(log2 7) = 3 gives 9 iterations before
    // falling back to a sort.
    final int maxIterations = 3 * IntMathUtils.log2(right - left, RoundingMode.CEILING);

    while (left < right) {
      int pivotIndex = (left + right + 1) >>> 1;

      int pivotNewIndex = partition(left, right, pivotIndex);
      // Stops once the pivot lands at index capacity, since [0, capacity) then holds the k least.
      if (pivotNewIndex > capacity) {
        right = pivotNewIndex - 1;
      } else if (pivotNewIndex < capacity) {
        // Taking the max with left + 1 guarantees progress when the pivot lands at left.
        left = Math.max(pivotNewIndex, left + 1);
        minThresholdPosition = pivotNewIndex;
      } else {
        break;
      }
      iterations++;
      if (iterations >= maxIterations) {
        // We ran out of iterations; sort the elements remaining in [left, right].
        Arrays.sort(buffer, left, right + 1, comparator);
        break;
      }
    }
    // Slots from capacity upward keep stale references. They are ignored and later overwritten.
    bufferSize = capacity;

    // Everything before the last low pivot is smaller than it, so the greatest retained element
    // lies in [minThresholdPosition, capacity).
    threshold = NullnessUtils.uncheckedCast(buffer[minThresholdPosition]);
    for (int i = minThresholdPosition + 1; i < capacity; i++) {
      // The threshold is the greatest of the retained elements
      if (comparator.compare(NullnessUtils.uncheckedCast(buffer[i]), NullnessUtils.uncheckedCast(threshold)) > 0) {
        threshold = buffer[i];
      }
    }
  }

  /** Returns an unmodifiable copy of the top K elements, in ascending order. */
  public List<T> getTopK() {
    // Sorts in place. Up to 2k - 1 elements may still be buffered here.
    Arrays.sort(buffer, 0, bufferSize, comparator);
    if (bufferSize > capacity) {
      Arrays.fill(buffer, capacity, buffer.length, null);
      bufferSize = capacity;
      threshold = buffer[capacity - 1];
    }
    // The copy keeps later add calls from changing the returned list.
    return Collections.unmodifiableList(Arrays.asList(Arrays.copyOf(buffer, bufferSize)));
  }
}
