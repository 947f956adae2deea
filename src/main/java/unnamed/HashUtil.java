package unnamed;

public final class HashUtil {
    /**
     * Returns a power of two: the highest one bit of max(i, 2), doubled when i exceeds that bit
     * times d. For example, i=100 and d=0.75 give 64*0.75=48, which is below 100, so the result is
     * 128. When doubling would overflow, the result is 2^30.
     */
    public static int computeCapacity(int i, double d) {
        int iMax = Math.max(i, 2);
        int iHighestOneBit = Integer.highestOneBit(iMax);
        if (iMax <= ((int) (iHighestOneBit * d))) {
            return iHighestOneBit;
        }
        int tableSize = iHighestOneBit << 1;
        return tableSize <= 0 ? 1073741824 : tableSize;
    }

    public static boolean isOverThreshold(int i, int tableSize, double d) {
        // True when i exceeds tableSize times d, but never once tableSize has reached 2^30.
        return ((double) i) > ((double) tableSize) * d && tableSize < 1073741824;
    }

    // Scrambles the bits of a hash code.
    public static int smearHash(int i) {
        return Integer.rotateLeft(i * -862048943, 15) * 461845907;
    }

    public static int hashOf(Object obj) {
        return smearHash(obj != null ? obj.hashCode() : 0);
    }
}
