package unnamed;

import java.io.IOException;

/**
 * Byte sink. Every write, chunk and close may throw IOException.
 */
@ExperimentalMarker
public interface StreamSink {

    interface Factory {
        StreamSink create();

    }

    /**
     * Writes size bytes of buff, starting at offset.
     */
    void write(byte[] buff, int offset, int size) throws IOException;

    void writeChunk(DataSpec dataSpec) throws IOException;

    void close()throws IOException;

}
