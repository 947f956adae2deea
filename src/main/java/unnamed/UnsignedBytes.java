/*
 * Treats bytes as unsigned values from 0 to 255.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class UnsignedBytes {
    /**
     * The arithmetic shift makes negative values fail too, so only 0 to 255 pass. For example, 255
     * casts to the byte -1.
     */
    public static byte checkedCastToByte(long value) {
        Preconditions.checkArgument((value >> 8) == 0, "out of range: %s", value);
        return (byte) ((int) value);
    }

    public static int compareUnsigned(byte a, byte b) {
        return UnsignedBytes.toUnsignedInt(a) - UnsignedBytes.toUnsignedInt(b);
    }

    public static int toUnsignedInt(byte value) {
        return value & 255;
    }
}
