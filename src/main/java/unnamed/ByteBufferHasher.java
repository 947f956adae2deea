package unnamed;

import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** 
 * Skeletal implementation of {@link HashSink} that receives data into a {@link ByteBuffer}. 
 * 
 */
public abstract class ByteBufferHasher extends HasherBase {

  public final ByteBuffer buffer;
  public final int bufferSize;
  public final int chunkSize;

  /**
   * Constructs a new {@code ByteBufferHasher} with internal buffer of size
   * {@code chunkSize} bytes.
   *
   * @param chunkSize number of bytes provided on each {@code processChunk} call
   */
  public ByteBufferHasher(int chunkSize) {
    this(chunkSize, chunkSize);
  }

  /**
   * Constructs a new {@code ByteBufferHasher} with the given internal buffer size.
   *
   * @param chunkSize number of bytes provided on each {@code processChunk} call
   * @param bufferSize number of bytes available in the internal buffer
   */
  public ByteBufferHasher(int chunkSize, int bufferSize) {
    // bufferSize must be a whole multiple of chunkSize, e.g. chunk 16 with buffer 64.
    ArgumentChecks.checkArgument(bufferSize % chunkSize == 0);
    // Seven bytes of slack past bufferSize. ensureCapacity keeps at least 8 bytes free after every
    // put, so a char, int or long always fits.
    this.buffer =
        ByteBuffer.allocate(bufferSize + 7).order(ByteOrder.LITTLE_ENDIAN);
    this.bufferSize = bufferSize;
    this.chunkSize = chunkSize;
  }

  /**
   * Processes one chunk of bytes from the buffer. The buffer's byte order
   * will be little endian.
   */
  public abstract void processChunk(ByteBuffer bb);

  /**
   * Processes any remaining bytes in the buffer. The buffer's byte order will be little endian.
   */
  public abstract void processTail(ByteBuffer remaining);

  /**
   * Computes the final {@link HashCode} instance based on the data given so far.
   */
  public abstract HashCode finishHash();

  @Override
  public final HashSink putByteBuffer(ByteBuffer bb) {
    ByteOrder byteOrder = bb.order();
    try {
      // The caller's byte order is restored even if processing throws.
      bb.order(ByteOrder.LITTLE_ENDIAN);
      return putBufferInternal(bb);
    } finally {
      bb.order(byteOrder);
    }
  }

  @Override
  public final HashSink putChar(char c) {
    buffer.putChar(c);
    ensureCapacity();
    return this;
  }

  @Override
  public final HashSink putInt(int i) {
    buffer.putInt(i);
    ensureCapacity();
    return this;
  }

  @Override
  public final HashSink putLong(long l) {
    buffer.putLong(l);
    ensureCapacity();
    return this;
  }

  public final void processFullChunks() {
    // Flip to read, hand whole chunks to processChunk, then compact so any partial chunk moves to
    // the front and stays pending.
    BufferCompat.flip(buffer);
    while (buffer.remaining() >= chunkSize) {
      // processChunk must advance the position by the chunk it reads, or this loop never ends.
      processChunk(buffer);
    }
    buffer.compact();
  }

  public final void ensureCapacity() {
    if (buffer.remaining() < 8) {
      processFullChunks();
    }
  }

  @Override
  public final HashCode hash() {
    processFullChunks();
    // After draining, fewer than chunkSize bytes remain. They go to processTail once, and moving
    // position to limit marks them consumed.
    BufferCompat.flip(buffer);
    if (buffer.remaining() > 0) {
      processTail(buffer);
      BufferCompat.position(buffer, buffer.limit());
    }
    return finishHash();
  }

  @Override
  public final HashSink putBytes(byte[] bytes, int off, int len) {
    return putBufferInternal(ByteBuffer.wrap(bytes, off, len).order(ByteOrder.LITTLE_ENDIAN));
  }

  public final HashSink putBufferInternal(ByteBuffer bb) {
    if (bb.remaining() <= buffer.remaining()) {
      buffer.put(bb);
      ensureCapacity();
    } else {
      // Tops the buffer up to exactly bufferSize, e.g. 64 minus position 10 copies 54 bytes. Then
      // it drains, reads whole chunks straight from bb without copying, and keeps the short rest.
      int bytesToCopy = bufferSize - buffer.position();
      for (int i = 0; i < bytesToCopy; i++) {
        buffer.put(bb.get());
      }
      processFullChunks();
      while (bb.remaining() >= chunkSize) {
        processChunk(bb);
      }
      // Fewer than chunkSize bytes are left and the drained buffer is empty, so this always fits.
      buffer.put(bb);
    }
    return this;
  }
}
