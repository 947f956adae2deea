/*
 * Passes sample reads and writes to a SampleTrackOutput with offset 0, so callers need not supply
 * an offset.
 */
package unnamed;

import java.io.IOException;

public final class DataSourceHelper {
    public static int readData(SampleTrackOutput output, DataReader input, int size, boolean allowEndOfInput) throws IOException {
        return output.readSampleDataAtOffset(input, size, allowEndOfInput, 0);
    }

    public static void writeSample(SampleTrackOutput output, ParsableByteArray data, int size) {
        output.appendBytesAtOffset(data, size, 0);
    }
}
