/*
 * Pairs a byte array with a separate length value; the constructor stores the array reference as
 * given.
 */
package unnamed;

/**
 * byte[] data chunk container
 */
@ExperimentalJsQualifier
public final class ByteChunk {
    public final byte[] data;
    public final int length;

    public ByteChunk(byte[] data, int length) {
        this.data = data;
        this.length = length;
    }
}
