/*
 * Provides the shared base for protobuf-lite messages and their builders. A message can write
 * itself length-delimited, and builders supply a stream wrapper that caps reads at a byte count.
 * The capped stream lets a parser read one delimited message from a longer stream without
 * consuming bytes that belong to the next one.
 */
package kotlin.reflect.jvm.internal.impl.protobuf;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class a implements MessageLite {
    public int memoizedHashCode = 0;

    public UninitializedMessageException newUninitializedMessageException() {
        return new UninitializedMessageException(this);
    }

    public void writeDelimitedTo(OutputStream outputStream) throws IOException {
        int serializedSize = getSerializedSize();
        // The buffer is sized for the varint prefix plus the body; for example, a 300-byte message
        // needs a 2-byte varint, so the preference is computed from 302 bytes.
        CodedOutputStream output = CodedOutputStream.newInstance(outputStream, CodedOutputStream.computePreferredBufferSize(CodedOutputStream.computeRawVarint32Size(serializedSize) + serializedSize));
        output.writeRawVarint32(serializedSize);
        writeTo(output);
        // Needed because CodedOutputStream buffers, so without it the tail may never reach
        // outputStream.
        output.flush();
    }

    public static abstract class a_2<BuilderType extends a_2> implements MessageLite.Builder {
        public static UninitializedMessageException b(MessageLite messageLite) {
            return new UninitializedMessageException(messageLite);
        }

        @Override // kotlin.reflect.jvm.internal.impl.protobuf.MessageLite.Builder
        public abstract BuilderType r(CodedInputStream input, ExtensionRegistryLite registry) throws IOException;

        // Stream that lets at most a fixed number of bytes be read from the wrapped stream.
        public static final class a_3 extends FilterInputStream {
            // Bytes still allowed to be read.
            public int a;

            public a_3(InputStream inputStream, int limit) {
                super(inputStream);
                this.a = limit;
            }

            @Override // java.io.FilterInputStream, java.io.InputStream
            public int read() throws IOException {
                int left = this.a;
                if (left <= 0) {
                    return -1;
                }
                // The count drops only when a byte was returned, so end of stream (-1) leaves it
                // unchanged.
                int read = super.read();
                if (read >= 0) {
                    this.a--;
                }
                return read;
            }

            @Override // java.io.FilterInputStream, java.io.InputStream
            public long skip(long count) throws IOException {
                // Skipping is clamped to the remaining allowance, so a request of 1000 with 40
                // left skips at most 40.
                long skip = super.skip(Math.min(count, (long) this.a));
                if (skip >= 0) {
                    this.a = (int) (((long) this.a) - skip);
                }
                return skip;
            }

            @Override // java.io.FilterInputStream, java.io.InputStream
            public int read(byte[] buffer, int offset, int length) throws IOException {
                int left = this.a;
                if (left <= 0) {
                    return -1;
                }
                // With 10 bytes left, a request for 64 reads at most 10, and the next call returns
                // -1 once the count is zero.
                int read = super.read(buffer, offset, Math.min(length, left));
                if (read >= 0) {
                    this.a -= read;
                }
                return read;
            }

            @Override // java.io.FilterInputStream, java.io.InputStream
            public int available() throws IOException {
                return Math.min(super.available(), this.a);
            }
        }
    }
}
