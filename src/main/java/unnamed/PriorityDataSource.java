/*
 * Wraps another media3 DataSource so that open and read each first call
 * PriorityTaskManager.proceedOrThrow with a fixed priority, which throws when the manager holds a
 * higher priority, and only then forward to the upstream source. The other methods forward
 * directly. This lets a shared task manager stop lower-priority loading while a more important
 * task is running.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.PriorityTaskManager;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

@UnstableApi
public final class PriorityDataSource implements androidx.media3.datasource.DataSource {

    public final androidx.media3.datasource.DataSource upstream;
    public final PriorityTaskManager priorityTaskManager;
    public final int priority;

    /**
     * Constructs a {@code PriorityDataSource}.
     *
     * @param upstream            The upstream {@link androidx.media3.datasource.DataSource}.
     * @param priorityTaskManager The {@link PriorityTaskManager}.
     * @param priority            The priority passed to the task manager before each operation.
     */
    public PriorityDataSource(
            androidx.media3.datasource.DataSource upstream, PriorityTaskManager priorityTaskManager, int priority) {
        // A null upstream or manager fails here, at construction, and not at the first read.
        this.upstream = Assertions.checkNotNull(upstream);
        this.priorityTaskManager = Assertions.checkNotNull(priorityTaskManager);
        this.priority = priority;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // If the check throws, upstream is never opened.
        priorityTaskManager.proceedOrThrow(priority);
        return upstream.open(dataSpec);
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        Assertions.checkNotNull(transferListener);
        upstream.addTransferListener(transferListener);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Checked on every read, so a higher-priority task that starts in the middle of a transfer
        // stops this one at its next read call.
        priorityTaskManager.proceedOrThrow(priority);
        return upstream.read(buffer, offset, length);
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        // close, getUri and getResponseHeaders never consult the task manager.
        upstream.close();
    }

    @Override
    @Nullable
    public Uri getUri() {
        return upstream.getUri();
    }
}
