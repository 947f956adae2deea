/*
 * Holds the shared buffer state of a block-based byte codec whose subclasses supply the alphabet
 * test and the encode step. encode writes into buffer at pos, readResults drains it from readPos
 * and drops the buffer once drained, and reset zeroes every counter and flag, which decode does
 * before each whole-array pass.
 */
package unnamed;

abstract public class BaseCodec {
    public final byte PAD;

    public final int unencodedBlockSize;

    public final int encodedBlockSize;

    public final int chunkSeparatorLength;

    public final int lineLength;

    public byte[] buffer;

    public int pos;

    public int readPos;

    public int currentLinePos;

    public int modulus;

    public boolean eof;

    public BaseCodec(int unencodedBlockSize, int encodedBlockSize, int lineLength, int chunkSeparatorLength) {
        this.PAD = '=';
        this.unencodedBlockSize = unencodedBlockSize;
        this.encodedBlockSize = encodedBlockSize;
        // Rounded down to whole encoded blocks, e.g. 78 with 4-byte blocks gives 76; it is 0
        // unless both lineLength and chunkSeparatorLength are positive.
        this.lineLength = lineLength > 0 && chunkSeparatorLength > 0 ? lineLength / encodedBlockSize * encodedBlockSize : 0;
        this.chunkSeparatorLength = chunkSeparatorLength;
    }

    public abstract boolean isInAlphabet(byte value);

    /**
     * The first call allocates the default size and rewinds both positions; later calls double the
     * capacity and keep the bytes already written.
     */
    public final void resizeBuffer() {
        if (this.buffer == null) {
            this.buffer = new byte[this.getDefaultBufferSize()];
            this.pos = 0;
            this.readPos = 0;
        } else {
            byte[] b = new byte[this.buffer.length * 2];
            System.arraycopy(this.buffer, 0, b, 0, this.buffer.length);
            this.buffer = b;
        }

    }

    public int getDefaultBufferSize() {
        return 8192;
    }

    public int available() {
        return this.buffer != null ? this.pos - this.readPos : 0;
    }

    public void ensureBufferSize(int size) {
        if (this.buffer == null || this.buffer.length < this.pos + size) {
            this.resizeBuffer();
        }

    }

    /**
     * Copies min(available, bAvail) bytes, e.g. pos 10, readPos 4 and bAvail 3 copy 3 bytes and
     * leave readPos at 7; with no buffer it returns -1 after eof, else 0.
     */
    public int readResults(byte[] b, int bPos, int bAvail) {
        if (this.buffer != null) {
            int len = Math.min(this.available(), bAvail);
            System.arraycopy(this.buffer, this.readPos, b, bPos, len);
            this.readPos += len;
            if (this.readPos >= this.pos) {
                this.buffer = null;
            }

            return len;
        } else {
            return this.eof ? -1 : 0;
        }
    }

    /**
     * Null or empty input comes back unchanged; otherwise encode runs over the array, then once
     * more with length -1, and every byte up to pos is copied out.
     */
    public byte[] decode(byte[] pArray) {
        this.reset();
        if (pArray != null && pArray.length != 0) {
            this.encode(pArray, 0, pArray.length);
            this.encode(pArray, 0, -1);
            int len = this.pos;
            byte[] buf = new byte[len];
            this.readResults(buf, 0, len);
            return buf;
        } else {
            return pArray;
        }
    }

    public byte[] decodeString(String pArray) {
        return this.decode(StringBytesUtils.toUtf8Bytes(pArray));
    }

    public final void reset() {
        this.buffer = null;
        this.pos = 0;
        this.readPos = 0;
        this.currentLinePos = 0;
        this.modulus = 0;
        this.eof = false;
    }

    public boolean containsAlphabetOrPad(byte[] arrayOctet) {
        if (arrayOctet == null) {
            return false;
        } else {
            for (byte element : arrayOctet) {
                // 61 is the '=' stored in PAD; the scan stops at the first pad or alphabet byte.
                if (61 == element || this.isInAlphabet(element)) {
                    return true;
                }
            }

            return false;
        }
    }

    public abstract void encode(byte[] input, int offset, int length);
}
