/*
 * Media3 DataSource that reads an RTMP stream through RtmpClient, with a nested Factory that
 * attaches its TransferListener, when set, to each new instance. open() connects and reports an
 * unknown length, read() hands bytes straight from the client while counting them for listeners,
 * and close() reports the transfer end and releases the client.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import io.antmedia.rtmp_client.RtmpClient;

import java.io.IOException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.MediaLibraryInfo;
import androidx.media3.common.util.Util;

/**
 * A data source for reading RTMP streams.
 */
@UnstableApi
public final class RtmpDataSource extends BaseDataSource {

  /** Factory for {@link RtmpDataSource} instances. */
  public static final class Factory implements androidx.media3.datasource.DataSource.Factory {

    @Nullable public TransferListener transferListener;

    @Override
    public RtmpDataSource createDataSource() {
      RtmpDataSource dataSource = new RtmpDataSource();
      if (transferListener != null) {
        dataSource.addTransferListener(transferListener);
      }
      return dataSource;
    }
  }

  public static final int DEFAULT_FLAGS = 0;

  @Nullable public RtmpClient client;
  @Nullable public Uri uri;

  static {
    MediaLibraryInfo.registerModule("media3.datasource.rtmp");
  }

  public RtmpDataSource() {
    // true marks this source as network-backed for its transfer listeners.
    super(true);
  }

  @Override
  public long open(DataSpec dataSpec) throws RtmpClient.RtmpIOException {
    // Listener calls bracket the connect, so a failed client.open never reports a started
    // transfer.
    transferInitializing(dataSpec);
    client = new RtmpClient();
    client.open(dataSpec.uri.toString(), false);
    uri = dataSpec.uri;
    transferStarted(dataSpec);
    // -1 is Media3's unset length: the stream size is unknown, so the reader keeps going until
    // read returns -1.
    return -1L;
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    // Reading before open fails with a NullPointerException.
    int read = Util.castNonNull(client).read(buffer, offset, length);
    // The client's -1 is passed through as end of input without counting any bytes.
    if (read == -1) {
      return -1;
    }
    bytesTransferred(read);
    return read;
  }

  @Override
  @Nullable
  public Uri getUri() {
    return uri;
  }

  @Override
  public void close() {
    // uri is set only after a successful open, so transferEnded fires only for a started transfer
    // and a second close does nothing; the client check below still closes a client that was
    // created before open failed.
    if (uri != null) {
      uri = null;
      transferEnded();
    }
    if (client != null) {
      client.close();
      client = null;
    }
  }
}
