/*
 * Caches at most one byte array and one char array per bucket index for reuse. A take call hands
 * out the cached array and clears its slot when the array is large enough; otherwise it allocates
 * a new one. A recycle call puts an array back, replacing any array already in the slot. Each
 * bucket has a minimum size from a four-entry table.
 */
package unnamed;

public class ReusableBufferPool {
    private static final int BYTE_BUCKET_COUNT = 4;
    /**
     * Minimum sizes per bucket index, so takeBytes(2) always returns at least 2000 bytes.
     */
    public static final int[] EMPTY_BYTE_BUCKET_SIZES = {8000, 8000, 2000, 2000};

    public final byte[][] byteArrays;

    private static final int CHAR_BUCKET_COUNT = 4;
    public static final int[] EMPTY_CHAR_BUCKET_SIZES = {4000, 4000, 200, 200};

    public final char[][] charArrays;

    public ReusableBufferPool() {
        this(BYTE_BUCKET_COUNT, CHAR_BUCKET_COUNT);
    }

    /**
     * The counts only size the slot arrays. A bucket index must also stay below four, because the
     * size tables have four entries.
     */
    public ReusableBufferPool(int byteBucketCount, int charBucketCount) {
        byteArrays = new byte[byteBucketCount][];
        charArrays = new char[charBucketCount][];
    }

    public final byte[] takeBytes(int bucket) {
        return takeBytesAtLeast(bucket, 0);
    }

    /**
     * The request is raised to the bucket minimum. For example, asking bucket 0 for 5000 gives a
     * target of 8000; a cached 6000-byte array is too small, so a new 8000-byte array is allocated
     * and the cached one stays in its slot.
     */
    public byte[] takeBytesAtLeast(int bucket, int atLeast) {
        int size = byteBucketSize(bucket);
        if (atLeast < size) {
            atLeast = size;
        }
        byte[] bufs = byteArrays[bucket];
        if (bufs == null || bufs.length < atLeast) {
            return allocateBytes(atLeast);
        }
        // Clearing the slot passes the array to the caller, so it is not handed out again until it
        // is recycled.
        byteArrays[bucket] = null;
        return bufs;
    }

    public byte[] allocateBytes(int byteSize) {
        return new byte[byteSize];
    }

    public int byteBucketSize(int bucket) {
        return EMPTY_BYTE_BUCKET_SIZES[bucket];
    }

    public final char[] takeChars(int bucket) {
        return takeCharsAtLeast(bucket, 0);
    }

    /**
     * Same flow as takeBytesAtLeast, using the char tables.
     */
    public char[] takeCharsAtLeast(int bucket, int atLeast) {
        int size = charBucketSize(bucket);
        if (atLeast < size) {
            atLeast = size;
        }
        char[] bufs = charArrays[bucket];
        if (bufs == null || bufs.length < atLeast) {
            return allocateChars(atLeast);
        }
        charArrays[bucket] = null;
        return bufs;
    }

    public char[] allocateChars(int charSize) {
        return new char[charSize];
    }

    public int charBucketSize(int bucket) {
        return EMPTY_CHAR_BUCKET_SIZES[bucket];
    }

    /**
     * Stores the array with no size check, replacing any cached one. A small array is only reused
     * when a later request fits in it.
     */
    public void recycleBytes(int bucket, byte[] bufs) {
        byteArrays[bucket] = bufs;
    }

    public void recycleChars(int bucket, char[] bufs) {
        charArrays[bucket] = bufs;
    }
}
