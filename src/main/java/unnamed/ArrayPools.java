/*
 * Groups static array helpers with per-primitive pools that are each created on the first call to
 * their getter. Each nested pool overrides only newArray, making a fresh array of its element
 * type. The static helpers turn an array into a HashSet, wrap an array in an object whose equals
 * compares element by element, and move or insert an element at the front of an array.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.HashSet;

public final class ArrayPools {

    public static final class DoubleArrayPool extends PrimitiveArrayPool<double[]> {

        @Override
        public final double[] newArray(int size) {
            return new double[size];
        }
    }

    public static final class FloatArrayPool extends PrimitiveArrayPool<float[]> {

        @Override
        public final float[] newArray(int size) {
            return new float[size];
        }
    }

    public static final class LongArrayPool extends PrimitiveArrayPool<long[]> {

        @Override
        public final long[] newArray(int size) {
            return new long[size];
        }
    }

    public static final class IntArrayPool extends PrimitiveArrayPool<int[]> {

        @Override
        public final int[] newArray(int size) {
            return new int[size];
        }
    }

    public static final class ShortArrayPool extends PrimitiveArrayPool<short[]> {

        @Override
        public final short[] newArray(int size) {
            return new short[size];
        }
    }

    public static final class ByteArrayPool extends PrimitiveArrayPool<byte[]> {

        @Override
        public final byte[] newArray(int size) {
            return new byte[size];
        }
    }

    public static final class BooleanArrayPool extends PrimitiveArrayPool<boolean[]> {

        @Override
        public final boolean[] newArray(int size) {
            return new boolean[size];
        }
    }

    /**
     * 把数组转为hash
     */
    public static <T> HashSet<T> toHashSet(T[] arr) {
        // A null array gives a new empty set instead of an exception, and duplicates collapse, so
        // {a, a, b} gives a set of two.
        if (arr != null) {
            final int count = arr.length;
            // The element count is only the set's initial capacity, not a limit.
            final HashSet<T> gather = new HashSet<T>(count);
            for (int i = 0; i < count; i++) {
                gather.add(arr[i]);
            }
            return gather;
        } else {
            return new HashSet<>();
        }
    }

    /**
     * The argument must be a real Java array, or Array.getLength throws IllegalArgumentException.
     * The length and class are captured once here, and equals compares against them and reads the
     * live contents of the array.
     */
    public static Object wrapArray(Object array) {
        final int length = Array.getLength(array);
        Class<?> type = array.getClass();
        return new Object() {

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                // The other object is read as an array only after TypeMatcher.hasClass accepts it
                // for the captured class.
                if (!TypeMatcher.hasClass(obj, type)) {
                    return false;
                }
                if (Array.getLength(obj) != length) {
                    return false;
                }
                // Elements are read through reflection, so primitive arrays are compared as boxed
                // values.
                for (int i = 0; i < length; i++) {
                    Object item = Array.get(array, i);
                    Object other = Array.get(obj, i);
                    // Identical references, including two nulls, count as equal. Otherwise a null
                    // element never matches, and a non-null one decides through equals.
                    if (item != other && (item == null || !item.equals(other))) {
                        return false;
                    }
                }
                return true;
            }
        };
    }

    /**
     * Returns an array with elem first, matching by reference rather than equals. If elem is
     * already at index 0, arr itself is returned; if it is found at index i, a copy of the same
     * length moves it to the front; otherwise a copy one longer is made. Example: [a,b,c,d] with c
     * gives [c,a,b,d], and with e gives [e,a,b,c,d].
     */
    public static <T> T[] prepend(T[] arr, T elem) {
        int count = arr.length;
        for (int i = 0; i < count; i++) {
            if (arr[i] == elem) {
                if (i == 0) {
                    return arr;
                }
                // The copy takes arr's runtime component type, so the cast holds and the result
                // has arr's own array class.
                T[] sort = (T[]) Array.newInstance(arr.getClass().getComponentType(), count);
                System.arraycopy(arr, 0, sort, 1, i);
                sort[0] = elem;
                // Elements after the match keep their indices; for i=2 in a length-4 array, i1=3
                // and i2=1, so only arr[3] is copied.
                int i1 = i + 1;
                int i2 = count - i1;
                if (i2 > 0) {
                    System.arraycopy(arr, i1, sort, i1, i2);
                }
                return sort;
            }
        }
        T[] sort = (T[]) Array.newInstance(arr.getClass().getComponentType(), count + 1);
        if (count > 0) {
            System.arraycopy(arr, 0, sort, 1, count);
        }
        sort[0] = elem;
        return sort;
    }

    /**
     * Each pool starts null and is created by its getter on first call, then reused by later calls
     * on this instance.
     */
    public BooleanArrayPool booleanPool = null;
    public ByteArrayPool bytePool = null;
    public ShortArrayPool shortPool = null;
    public IntArrayPool intPool = null;
    public LongArrayPool longPool = null;
    public FloatArrayPool floatPool = null;
    public DoubleArrayPool doublePool = null;

    public BooleanArrayPool getBooleanPool() {
        if (booleanPool == null) {
            booleanPool = new BooleanArrayPool();
        }
        return booleanPool;
    }

    public ByteArrayPool getBytePool() {
        if (bytePool == null) {
            bytePool = new ByteArrayPool();
        }
        return bytePool;
    }

    public ShortArrayPool getShortPool() {
        if (shortPool == null) {
            shortPool = new ShortArrayPool();
        }
        return shortPool;
    }

    public IntArrayPool getIntPool() {
        if (intPool == null) {
            intPool = new IntArrayPool();
        }
        return intPool;
    }

    public LongArrayPool getLongPool() {
        if (longPool == null) {
            longPool = new LongArrayPool();
        }
        return longPool;
    }

    public FloatArrayPool getFloatPool() {
        if (floatPool == null) {
            floatPool = new FloatArrayPool();
        }
        return floatPool;
    }

    public DoubleArrayPool getDoublePool() {
        if (doublePool == null) {
            doublePool = new DoubleArrayPool();
        }
        return doublePool;
    }

}
