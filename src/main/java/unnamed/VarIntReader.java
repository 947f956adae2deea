/*
 * Reads variable-length integers whose length, 1 to 8 bytes, is given by the highest set bit of
 * the first byte. readVarint reads the first byte, finds the length with findLengthMask, reads the
 * rest into buffer and decodes it big-endian. readState records that the first byte was taken, so
 * a call interrupted while reading the remaining bytes resumes with the stored length.
 */
package unnamed;

import java.io.IOException;
import androidx.media3.extractor.ExtractorInput;

public final class VarIntReader {
    // Leading-bit mask for each varint length, from 1 to 8 bytes
    public static final long[] MASKS = {128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
    public final byte[] buffer = new byte[8];
    public int readState;
    public int varintLength;

    public void reset() {
        this.readState = 0;
        this.varintLength = 0;
    }

    public int getVarintLength() {
        return this.varintLength;
    }

    public long readVarint(ExtractorInput extractorInput, boolean allowEndOfInput, boolean lengthOnly, int maxLength) throws IOException {
        int findLengthMask;
        if (this.readState == 0) {
            if (!extractorInput.readFully(this.buffer, 0, 1, allowEndOfInput)) {
                // -1 signals end of input before the first byte, returned only when
                // allowEndOfInput lets readFully report it.
                return -1;
            }
            findLengthMask = findLengthMask(this.buffer[0] & 255);
            this.varintLength = findLengthMask;
            if (findLengthMask == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.readState = 1;
        }
        findLengthMask = this.varintLength;
        // Returns -2 for lengths over maxLength without consuming the remaining bytes.
        if (findLengthMask > maxLength) {
            this.readState = 0;
            return -2;
        }
        if (findLengthMask != 1) {
            extractorInput.readFully(this.buffer, 1, findLengthMask - 1);
        }
        this.readState = 0;
        return decode(this.buffer, this.varintLength, lengthOnly);
    }

    public static int findLengthMask(int firstByte) {
        int i = 0;
        int length = -1;
        while (i < MASKS.length) {
            if ((MASKS[i] & ((long) firstByte)) != 0) {
                length = i + 1;
                break;
            }
            i++;
        }
        return length;
    }

    /**
     * Example: bytes 0x40 0x05 give length 2; with removeMetaBit the 0x40 marker is cleared, then
     * 0x05 is shifted in, returning 5; without it the result is 0x4005.
     */
    public static long decode(byte[] buffer, int length, boolean removeMetaBit) {
        long value = (long) (buffer[0] & 255);
        if (removeMetaBit) {
            value &= ~MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | ((long) (buffer[i] & 255));
        }
        return value;
    }
}
