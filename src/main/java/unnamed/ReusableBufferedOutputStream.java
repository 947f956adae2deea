package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

/**
 * A reusable {@link BufferedOutputStream}. The wrapped {@link OutputStream} can be replaced using
 * {@link #reset(OutputStream)} if the instance has been closed.
 */
@UnstableApi
public final class ReusableBufferedOutputStream extends BufferedOutputStream {

  public boolean closed;

  /**
   * @param outputStream The wrapped {@link OutputStream}.
   */
  public ReusableBufferedOutputStream(OutputStream outputStream) {
    super(outputStream);
  }

  /**
   * @param outputStream The wrapped {@link OutputStream}.
   * @param size The buffer size.
   */
  public ReusableBufferedOutputStream(OutputStream outputStream, int size) {
    super(outputStream, size);
  }

  /**
   * Replaces the wrapped {@link OutputStream} and resets state.
   *
   * @param outputStream The wrapped {@link OutputStream}.
   */
  public void reset(OutputStream outputStream) {
    // Reset is only allowed after close.
    Assertions.checkState(closed);
    this.out = outputStream;
    // Drops any bytes still buffered from the previous stream.
    this.count = 0;
    closed = false;
  }

  @Override
  public void close() throws IOException {
    // Set first, so reset is possible even if flushing or closing throws below.
    closed = true;
    Throwable t0 = null;
    try {
      // The wrapped stream is closed even if flush fails. Only the first failure is rethrown, and
      // a later one is dropped.
      flush();
    } catch (Throwable t) {
      t0 = t;
    }
    try {
      out.close();
    } catch (Throwable t) {
      if (t0 == null) t0 = t;
    }
    if (t0 != null) {
      Util.sneakyThrow(t0);
    }
  }
}
