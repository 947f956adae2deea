/*
 * Array helpers that accept null. They search int arrays, copy a range of any array type through
 * reflection, report length and emptiness, and reverse float arrays in place. A null array counts
 * as length 0. A search on it returns -1 and a copy returns null. The int search methods all go
 * through indexOfFrom. The float copy methods go through the reflective copyOfRange, which clamps
 * its bounds before copying.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.util.Arrays;

public class ArrayUtils2 {
    public static int indexOf(@Nullable int[] array, int value) {
        return indexOfFrom(array, value, 0);
    }

    public static int indexOfFrom(@Nullable int[] array, int value, int fromIndex) {
        if (array == null) {
            return -1;
        }
        // A negative start is clamped to 0 instead of rejected. A start past the end skips the
        // loop and returns -1.
        if (fromIndex < 0) {
            fromIndex = 0;
        }
        while (fromIndex < array.length) {
            if (value == array[fromIndex]) {
                return fromIndex;
            }
            fromIndex++;
        }
        return -1;
    }

    @Nullable
    public static Object copyOfRange(@Nullable Object array, int from, int to) {
        if (array == null) {
            return null;
        }
        if (from < 0) {
            from = 0;
        }
        int length = getLength(array);
        // Bounds are clamped, not checked. For a length-5 array, from -2 and to 9 become 0 and 5,
        // so all five elements are copied.
        if (to > length) {
            to = length;
        }
        Class<?> componentType = array.getClass().getComponentType();
        int count = to - from;
        // An inverted or empty range returns a zero-length array of the same component type
        // instead of throwing.
        if (count <= 0) {
            return Array.newInstance(componentType, 0);
        }
        Object newInstance = Array.newInstance(componentType, count);
        System.arraycopy(array, from, newInstance, 0, count);
        return newInstance;
    }

    public static boolean contains(@Nullable int[] array, int value) {
        return indexOf(array, value) != -1;
    }

    @Nullable
    public static float[] copyOfRangeFloat(@Nullable float[] array, int from, int to) {
        return (float[]) copyOfRange((Object) array, from, to);
    }

    @Nullable
    public static float[] cloneFloats(@Nullable float[] array) {
        if (array == null) {
            return null;
        }
        return copyOfRangeFloat(array, 0, array.length);
    }

    public static boolean deepEquals(@Nullable Object[] first, @Nullable Object[] second) {
        return Arrays.deepEquals(first, second);
    }

    public static int getLength(@Nullable Object array) {
        if (array == null) {
            return 0;
        }
        return Array.getLength(array);
    }

    public static boolean isEmpty(@Nullable Object array) {
        return getLength(array) == 0;
    }

    public static void reverse(float[] array) {
        if (array == null) {
            return;
        }
        int start = 0;
        // Swaps pairs from both ends inward. In an odd-length array the middle element stays where
        // it is.
        for (int end = array.length - 1; end > start; end--, start++) {
            float f = array[end];
            array[end] = array[start];
            array[start] = f;
        }
    }
}
