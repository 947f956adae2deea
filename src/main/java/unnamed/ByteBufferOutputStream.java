/*
 * Adapts OutputStream writes onto the wrapped ByteBuffer, advancing its position. Writing past its
 * remaining space makes put throw BufferOverflowException.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class ByteBufferOutputStream extends OutputStream {
    public final ByteBuffer buffer;

    public ByteBufferOutputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void write(int b) throws IOException {
        buffer.put((byte) b);
    }

    @Override
    public void write(byte[] data, int offset, int length) throws IOException {
        buffer.put(data, offset, length);
    }
}
