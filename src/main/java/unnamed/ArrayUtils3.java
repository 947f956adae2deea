package unnamed;

public class ArrayUtils3 {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    /**
     * Searches the first i elements, which must be sorted. Returns the match index or
     * ~insertionPoint; for [1, 3, 5] and 4 it returns ~2, which is -3.
     */
    public static int binarySearchInt(int[] iArr, int i, int i2) {
        int i3 = 0;
        int i4 = i - 1;
        while (i3 <= i4) {
            // The unsigned shift keeps the midpoint correct even if the sum overflows.
            int i5 = (i3 + i4) >>> 1;
            int i6 = iArr[i5];
            if (i6 < i2) {
                i3 = i5 + 1;
            } else if (i6 <= i2) {
                return i5;
            } else {
                i4 = i5 - 1;
            }
        }
        return ~i3;
    }

    public static int binarySearchLong(long[] jArr, int i, long j) {
        int i2 = 0;
        int i3 = i - 1;
        while (i2 <= i3) {
            int i4 = (i2 + i3) >>> 1;
            long j2 = jArr[i4];
            if (j2 < j) {
                i2 = i4 + 1;
            } else if (j2 <= j) {
                return i4;
            } else {
                i3 = i4 - 1;
            }
        }
        return ~i2;
    }

    /**
     * Returns the smallest 2^k - 12 (k from 4 to 31) that is at least i. For example, 20 gives 20
     * and 21 gives 52; larger inputs come back unchanged.
     */
    public static int idealByteArraySize(int i) {
        for (int i2 = 4; i2 < 32; i2++) {
            int i3 = (1 << i2) - 12;
            if (i <= i3) {
                return i3;
            }
        }
        return i;
    }

    public static int idealIntArraySize(int i) {
        // Converts to bytes and back: 5 ints are 20 bytes, which gives 20 and then 5.
        return idealByteArraySize(i * 4) / 4;
    }

    public static int idealLongArraySize(int i) {
        return idealByteArraySize(i * 8) / 8;
    }

    public static boolean equalsObjects(Object obj, Object obj2) {
        // Two nulls are equal; null and non-null are not.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
