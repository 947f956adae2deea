/*
 * Abstract destination that accepts bytes from a ByteBuffer or from a byte-array range.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class ByteSink {
    public abstract void writeBuffer(ByteBuffer byteBuffer) throws IOException;

    public abstract void writeBytes(byte[] buf, int off, int len) throws IOException;
}
