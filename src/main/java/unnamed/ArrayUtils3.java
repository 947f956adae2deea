/*
 * Static helpers for primitive arrays: shared empty arrays, binary searches over a sorted prefix,
 * sizes rounded up to a fixed ladder of byte counts, and equality that tolerates null. The three
 * constant arrays are the only state.
 */
package unnamed;

public class ArrayUtils3 {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    /**
     * Searches the first size elements, which must be sorted. Returns the match index or
     * ~insertionPoint; for [1, 3, 5] and 4 it returns ~2, which is -3.
     */
    public static int binarySearchInt(int[] iArr, int size, int value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift treats the sum as unsigned, so it gives the right midpoint even
            // when lo + hi is past Integer.MAX_VALUE.
            int mid = (lo + hi) >>> 1;
            int midVal = iArr[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal <= value) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        return ~lo;
    }

    /**
     * Same contract as binarySearchInt for long values; with size 0 the loop never runs and the
     * result is ~0, which is -1.
     */
    public static int binarySearchLong(long[] jArr, int size, long j) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = jArr[mid];
            if (midVal < j) {
                lo = mid + 1;
            } else if (midVal <= j) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        return ~lo;
    }

    /**
     * Returns the first 2^k - 12 (k from 4) that is at least i: for 10, k=4 gives 4, which is too
     * small, and k=5 gives 20.
     */
    public static int idealByteArraySize(int i) {
        for (int k = 4; k < 32; k++) {
            int idealSize = (1 << k) - 12;
            if (i <= idealSize) {
                return idealSize;
            }
        }
        return i;
    }

    public static int idealIntArraySize(int i) {
        // For 6 ints the request is 24 bytes, which rounds up to 52, giving 13;
        // idealLongArraySize(3) likewise gives 52 / 8 = 6.
        return idealByteArraySize(i * 4) / 4;
    }

    public static int idealLongArraySize(int i) {
        return idealByteArraySize(i * 8) / 8;
    }

    public static boolean equalsObjects(Object obj, Object obj2) {
        // Two nulls match through ==, while a null first argument with a non-null second gives
        // false without calling equals.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
