/*
 * Wraps an InputStream and reuses the wrapper objects through a shared static pool. obtain takes a
 * wrapper from the pool, or makes a new one, and sets its stream; release clears the state and
 * puts the wrapper back. Read and skip calls pass through to the wrapped stream and record any
 * IOException, so getException can report it later.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * Allows a single {@link InputStream} to be wrapped, and reused.
 */
public final class PooledInputStream extends InputStream {

  /**
   * Every access to this queue is synchronized on the queue itself.
   */
  @GuardedBy("POOL")
  public static final Queue<PooledInputStream> POOL = HashUtils2.createQueue(0);

  public InputStream wrapped;
  public IOException exception;

  @NonNull
  public static PooledInputStream obtain(@NonNull InputStream toWrap) {
    PooledInputStream result;
    synchronized (POOL) {
      result = POOL.poll();
    }
    // poll returns null when the pool is empty, so a new wrapper is made.
    if (result == null) {
      result = new PooledInputStream();
    }
    result.setStream(toWrap);
    return result;
  }

  /**
   * After release, wrapped is null, so the caller must stop using this object.
   */
  public void release() {
    exception = null;
    wrapped = null;
    synchronized (POOL) {
      POOL.offer(this);
    }
  }

  @Override
  public int read() throws IOException {
    try {
      return wrapped.read();
    } catch (IOException e) {
      // Stored before rethrowing, so getException still reports the failure if the caller loses
      // the exception.
      exception = e;
      throw e;
    }
  }

  @Override
  public synchronized void reset() throws IOException {
    wrapped.reset();
  }

  @Override
  public long skip(long n) throws IOException {
    try {
      return wrapped.skip(n);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    try {
      return wrapped.read(buffer);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    try {
      return wrapped.read(buffer, byteOffset, byteCount);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Nullable
  public IOException getException() {
    return exception;
  }

  @Override
  public int available() throws IOException {
    return wrapped.available();
  }

  @Override
  public void close() throws IOException {
    // Closing does not return the wrapper to the pool; release must be called separately.
    wrapped.close();
  }

  @Override
  public void mark(int readLimit) {
    wrapped.mark(readLimit);
  }

  @Override
  public boolean markSupported() {
    return wrapped.markSupported();
  }

  public void setStream(@NonNull InputStream toWrap) {
    wrapped = toWrap;
  }
}
