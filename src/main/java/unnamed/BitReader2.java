package unnamed;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Assertions;

/**
 * A bit reader that operates on a byte array.
 */
@UnstableApi
public final class BitReader2 {
    public byte[] data;
    public int bytePos;
    public int bitPos;
    public int limit;


    /**
     * A bit reader that operates on an array, starting at {@code offset}.
     *
     * @param data   The underlying data array.
     * @param offset The offset of the data array to start reading from.
     * @param limit  The ending offset of the data array.
     */
    public BitReader2(byte[] data, int offset, int limit) {
        reset(data, offset, limit);
    }


    /**
     * Returns whether it's possible to skip the given number of bits in the buffer.
     * This method doesn't advance the read position regardless of whether it succeeds or not.
     *
     * @param numBits Number of bits.
     */
    public boolean canSkipBits(int numBits) {
        int currentPos = bytePos;
        int nextStartCodeInBytes = currentPos + numBits / 8;
        int remainingBits = bitPos + numBits - (numBits / 8) * 8;
        if (remainingBits > 7) {
            nextStartCodeInBytes++;
            remainingBits -= 8;
        }
        for (int i = currentPos + 1; i <= nextStartCodeInBytes && nextStartCodeInBytes < limit; i++) {
            if (isEmulationPrevention(i)) {
                // Skip the byte and check three bytes ahead.
                nextStartCodeInBytes++;
                i += 2;
            }
        }
        return nextStartCodeInBytes < limit || (nextStartCodeInBytes == limit && remainingBits == 0);
    }


    /**
     * Returns whether there is more RBSP data in the block.
     */
    public boolean hasMoreRbspData() {
        int tempBytePos = bytePos;
        int tempBitPos = bitPos;
        int c = 0;
        while (bytePos < limit && !readBit()) {
            c++;
        }
        boolean noMoreRbspBytes = bytePos == limit;
        bytePos = tempBytePos;
        bitPos = tempBitPos;
        return !noMoreRbspBytes && canSkipBits(c * 2 + 1);
    }


    public boolean readBit() {
        boolean returnValue = (data[bytePos] & (0x80 >> bitPos)) != 0;
        advanceBit();
        return returnValue;
    }

    public int readBits(int numBits) {
        int returnValue = 0;
        bitPos += numBits;
        while (bitPos > 8) {
            bitPos -= 8;
            returnValue |= (data[bytePos] & 0xFF) << bitPos;
            // Remove final escape byte if needed.
            bytePos += isEmulationPrevention(bytePos + 1) ? 2 : 1;
        }
        returnValue |= (data[bytePos] & 0xFF) >> (8 - bitPos);
        int mask = -1 >>> (32 - numBits);
        returnValue &= mask;
        if (bitPos == 8) {
            bitPos = 0;
            // Remove final escape byte if needed.
            bytePos += isEmulationPrevention(bytePos + 1) ? 2 : 1;
        }
        checkInvariant();
        return returnValue;
    }


    public final int readUe() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }

        return ((1 << leadingZeros) - 1)
                + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    public int readSe() {
        int val = readUe();
        return ((val % 2) == 0 ? -1 : 1) * ((val + 1) / 2);
    }


    /**
     * Sets the data source for this {@link BitReader2}.
     *
     * @param data   The source data to wrap.
     * @param offset The offset into the source data at which wrapping should start.
     * @param limit  The offset at which wrapping should end (i.e. the first byte not wrapped).
     */
    public void reset(byte[] data, int offset, int limit) {
        this.data = data;
        this.bytePos = offset;
        this.limit = limit;
        this.bitPos = 0;
        checkInvariant();
    }

    public int readUeValue() {
        return readUe();
    }

    /**
     * Moves the reader one bit forward.
     * Equivalent to calling {@code skipBits(1)}.
     */
    public void advanceBit() {
        // If we're at the end of the byte, read the next byte.
        if (++bitPos == 8) {
            bitPos = 0;
            // Remove final escape byte if needed.
            bytePos += isEmulationPrevention(bytePos + 1) ? 2 : 1;
        }
        checkInvariant();
    }

    /**
     * Skips the specified number of bits in the buffer.
     *
     * @param numBits The number of bits to skip.
     */
    public void skipBits(int numBits) {
        int oldBytePos = bytePos;
        int bytesSkipped = numBits / 8;
        bytePos += bytesSkipped;
        bitPos += numBits - (bytesSkipped * 8);
        if (bitPos > 7) {
            bytePos++;
            bitPos -= 8;
        }
        // Remove emulation prevention bytes and check three bytes ahead.
        for (int i = oldBytePos + 1; i <= bytePos; i++) {
            if (isEmulationPrevention(i)) {
                // Skip the emulation prevention byte.
                bytePos++;
                // Skip the byte and check three bytes ahead.
                i += 2;
            }
        }
        checkInvariant();
    }

    public final void checkInvariant() {
        Assertions.checkState(bytePos >= 0 && (bytePos < limit || (bytePos == limit && bitPos == 0)));
    }


    public final boolean isEmulationPrevention(int offset) {
        return offset >= 2 && offset < limit && data[offset] == 3
                && data[offset - 2] == 0 && data[offset - 1] == 0;
    }
}
