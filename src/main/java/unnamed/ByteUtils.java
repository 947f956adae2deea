/*
 * Hex-encodes byte arrays and reads 32-bit little-endian ints from byte arrays.
 */
package unnamed;

public class ByteUtils {
    public static String toHexString(byte[] bytes) {
        StringBuilder hexString = new StringBuilder();
        for (byte b : bytes) {
            hexString.append(String.format("%02x", b));
        }
        return hexString.toString();
    }

    /**
     * Each byte is masked to 0..255 so sign bits don't spread, and index+3 must lie inside the
     * array; the bytes {0x01, 0x02, 0, 0} give 1 + (2 << 8) = 513.
     */
    public static int readIntLittleEndian(byte[] data, int index) {
        return (data[index] & 0xFF) +
                ((data[index + 1] & 0xFF) << 8) +
                ((data[index + 2] & 0xFF) << 16) +
                ((data[index + 3] & 0xFF) << 24);
    }
}
