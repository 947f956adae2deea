/*
 * Wraps another androidx.media3.datasource.a and forwards each call to it, while adding up the
 * bytes returned by read() and keeping the Uri and header map seen around a(DataSpec). The byte
 * count grows across calls, including later a(DataSpec) calls, until resetBytesRead() sets it back
 * to zero.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class CountingDataSource implements androidx.media3.datasource.a {

    public final androidx.media3.datasource.a upstream;
    public long bytesRead;
    public Uri openedUri;
    public Map<String, List<String>> responseHeaders;

    public CountingDataSource(androidx.media3.datasource.a upstream) {
        this.upstream = Assertions.checkNotNull(upstream);
        openedUri = Uri.EMPTY;
        responseHeaders = Collections.emptyMap();
    }

    @Override
    public void f(TransferListener transferListener) {
        Assertions.checkNotNull(transferListener);
        upstream.f(transferListener);
    }

    @Override
    public long a(DataSpec dataSpec) throws IOException {
        // Set before the upstream call so that, if upstream.a throws, the requested Uri and an
        // empty map are what remain.
        openedUri = dataSpec.uri;
        responseHeaders = Collections.emptyMap();
        long length = upstream.a(dataSpec);
        // After upstream.a returns, the Uri that upstream reports replaces the requested one.
        openedUri = Assertions.checkNotNull(getUri());
        responseHeaders = c();
        return length;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        int bytesRead = upstream.read(buffer, offset, readLength);
        if (bytesRead != -1) {
            // A -1 result adds nothing; e.g. reads returning 4096 and 100 and then -1 leave the
            // total at 4196.
            this.bytesRead += bytesRead;
        }
        return bytesRead;
    }

    @Override
    @Nullable
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public Map<String, List<String>> c() {
        return upstream.c();
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }

    public long getBytesRead() {
        return bytesRead;
    }

    public Uri getOpenedUri() {
        return openedUri;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    public void resetBytesRead() {
        bytesRead = 0;
    }
}
