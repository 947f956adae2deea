/*
 * A growable list of primitive longs that avoids boxing; values can only be appended and read back
 * by index.
 */
package unnamed;

import java.util.Arrays;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class LongArrayList {
    public long[] data;
    public int size;

    public LongArrayList() {
        this(32);
    }

    public LongArrayList(int capacity) {
        data = new long[capacity];
    }

    public void add(long what) {
        // Doubles the capacity when full; Math.max(1, …) lets a list built with capacity 0 grow to
        // 1, then 2, then 4.
        if (size == data.length) {
            data = Arrays.copyOf(data, Math.max(1, size * 2));
        }
        data[size++] = what;
    }

    public int size() {
        return size;
    }

    public long get(int index) {
        // Checks against size rather than data.length, so unused capacity slots cannot be read.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return data[index];
    }
}
