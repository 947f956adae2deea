/*
 * Output sink contract: a nested Factory creates sinks, which take byte ranges and DataSpec chunks
 * and are then closed. Each of these calls may throw IOException.
 */
package unnamed;

import java.io.IOException;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DataSpec;

@UnstableApi
public interface StreamSink {

    interface Factory {
        StreamSink create();

    }

    void write(byte[] buff, int offset, int size) throws IOException;

    void writeChunk(DataSpec dataSpec) throws IOException;

    void close()throws IOException;

}
