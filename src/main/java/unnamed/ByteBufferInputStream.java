/*
 * Exposes a ByteBuffer as an InputStream, reading from its current position up to its limit. The
 * buffer is shared, so each read here also advances the buffer's position for any other holder.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteBufferInputStream extends InputStream {
    public final ByteBuffer buffer;

    public ByteBufferInputStream(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public int available() {
        return this.buffer.remaining();
    }

    @Override
    public int read() throws IOException {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        // Masks the signed byte to 0..255, so a stored 0xFF returns 255 rather than the -1 that
        // marks end of stream.
        return this.buffer.get() & 255;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException {
        if (!this.buffer.hasRemaining()) {
            return -1;
        }
        // Copies no more than what remains. A zero length with bytes still left returns 0, not -1.
        int min = Math.min(length, this.buffer.remaining());
        this.buffer.get(bytes, offset, min);
        return min;
    }
}
