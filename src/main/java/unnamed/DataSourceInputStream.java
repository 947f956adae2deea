package unnamed;

import java.io.IOException;
import java.io.InputStream;
import androidx.media3.datasource.DataSpec;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Assertions;

/**
 * An {@link InputStream} that opens and reads data from a {@link androidx.media3.datasource.DataSource}.
 */
@UnstableApi
public final class DataSourceInputStream extends InputStream {

  public final androidx.media3.datasource.DataSource upstream;
  public final DataSpec dataSpec;
  public final byte[] singleByte;

  public boolean opened;
  public boolean closed;
  public long bytesRead;

  public DataSourceInputStream(androidx.media3.datasource.DataSource upstream, DataSpec dataSpec) {
    this.upstream = upstream;
    this.dataSpec = dataSpec;
    opened = false;
    closed = false;
    singleByte = new byte[1];
  }

  /**
   * upstream.open runs at most once. opened is set only after it returns, so a call that throws is
   * attempted again on the next read.
   */
  public void openOnce() throws IOException {
    if (!opened) {
      upstream.open(dataSpec);
      opened = true;
    }
  }

  @Override
  public void close() throws IOException {
    // Repeated close calls reach upstream only once. closed is set only after upstream.close
    // returns.
    if (!closed) {
      upstream.close();
      closed = true;
    }
  }

  @Override
  public int read() throws IOException {
    // Masking to 0..255 keeps a byte value of 0xFF apart from the -1 end-of-stream marker.
    return read(singleByte) != -1 ? singleByte[0] & 0xFF : -1;
  }

  @Override
  public int read(byte[] b) throws IOException {
    return read(b, /* off= */ 0, b.length);
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    // Reading after close fails this state check.
    Assertions.checkState(!closed);
    open();
    int read = upstream.read(b, off, len);
    if (read == -1) {
      return -1;
    }
    // Counts only bytes actually returned. End of stream adds nothing.
    bytesRead += read;
    return read;
  }

  /**
   * Opens the underlying source if it is not open yet, as a {@link #read} would.
   */
  public void open() throws IOException {
    openOnce();
  }
}
