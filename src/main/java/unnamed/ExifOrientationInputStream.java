/*
 * Passes a wrapped stream through while splicing a fixed block in after its first two bytes: the
 * 29 bytes of EXIF_HEADER, then one orientation byte, then the rest of the source. The counter
 * bytesSkipped holds the output position. Every read and skip advances it, and each read uses it
 * to choose where its bytes come from.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationInputStream extends FilterInputStream {
    public static final byte[] EXIF_HEADER = new byte[]{(byte) 255, (byte) 225, (byte) 0, (byte) 28, (byte) 69,
                                                        (byte) 120, (byte) 105, (byte) 102,
                                                        (byte) 0, (byte) 0,
                                                        (byte) 77, (byte) 77,
                                                        (byte) 0, (byte) 0, (byte) 0, (byte) 0,
                                                        (byte) 0, (byte) 8, (byte) 0, (byte) 1,
                                                        (byte) 1, (byte) 18, (byte) 0, (byte) 2,
                                                        (byte) 0, (byte) 0,
                                                        (byte) 0, (byte) 1,
                                                        (byte) 0};
    public static final int EXIF_HEADER_LENGTH = EXIF_HEADER.length;
    /**
     * Output position of the orientation byte: 29 + 2 = 31, so positions 2 to 30 copy the table
     * and position 31 emits the orientation.
     */
    public static final int segmentEnd = EXIF_HEADER_LENGTH + 2;
    public final byte orientation;
    /**
     * Output bytes already returned or skipped. It only grows, which is why mark and reset are
     * refused.
     */
    public int bytesSkipped;

    public ExifOrientationInputStream(InputStream inputStream, int orientation) {
        super(inputStream);
        if (orientation < -1 || orientation > 8) {
            throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
        }
        this.orientation = (byte) orientation;
    }

    @Override public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override public boolean markSupported() {
        return false;
    }

    @Override public int read() throws IOException {
        int result;
        // Positions 0 and 1, and everything after 31, come from the source. Position p in 2..30
        // returns table byte p - 2 as an unsigned value.
        if ((bytesSkipped < 2) || (bytesSkipped > segmentEnd)) {
            result = super.read();
        } else if (bytesSkipped == segmentEnd) {
            result = orientation;
        } else {
            result = EXIF_HEADER[bytesSkipped - 2] & 0xff;
        }
        // An end-of-stream result does not advance the position.
        if (result != -1) {
            bytesSkipped++;
        }
        return result;
    }

    @Override public long skip(long total) throws IOException {
        long skipped = super.skip(total);
        if (skipped > 0) {
            bytesSkipped += skipped;
        }
        return skipped;
    }

    @Override public int read(@NonNull byte[] buffer, int byteOffset, int byteCount)
            throws IOException {
        int read;
        if (bytesSkipped > segmentEnd) {
            read = super.read(buffer, byteOffset, byteCount);
        } else if (bytesSkipped == segmentEnd) {
            buffer[byteOffset] = orientation;
            read = 1;
        } else if (bytesSkipped < 2) {
            read = super.read(buffer, byteOffset, 2 - bytesSkipped);
        } else {
            // Inside the table it copies up to the table's end: at position 2 with byteCount 8192
            // this is min(29, 8192) = 29 bytes, leaving the next call at 31.
            read = Math.min(segmentEnd - bytesSkipped, byteCount);
            System.arraycopy(EXIF_HEADER, bytesSkipped - 2, buffer, byteOffset, read);
        }
        if (read > 0) {
            bytesSkipped += read;
        }
        return read;
    }

    @Override public void reset() throws IOException {
        throw new UnsupportedOperationException();
    }
}
