package unnamed;

/**
 * A matrix of bytes that is read one row at a time.
 */
public abstract class ByteMatrix {

    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Fill a row of bytes.
     *
     * @param y   the row index
     * @param row the buffer to fill.
     * @return return a buffer with row data.
     */
    public abstract byte[] fillRow(int y, byte[] row);

    /**
     * @return return new row buffer.
     */
    public abstract byte[] newBuffer();

    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }

    @Override
    public final String toString() {
        // The row buffer is reused across rows. If fillRow returns a different buffer, that one is
        // used from then on. It must hold at least width bytes.
        byte[] row = new byte[width];
        // One char per cell plus a newline per row. Example: width 3 and height 2 gives capacity
        // 8.
        StringBuilder result = new StringBuilder(height * (width + 1));
        for (int y = 0; y < height; ++y) {
            row = fillRow(y, row);
            for (int x = 0; x < width; ++x) {
                // Map the unsigned value to a character, darkest first.
                char state;
                int state_i = row[x] & 0xFF;
                // Bands are 0–63 '#', 64–127 '+', 128–191 '.', and 192–255 space.
                state = state_i < 64 ? '#' :
                        state_i < 128 ? '+' :
                                state_i < 192 ? '.' :
                                        ' ';
                result.append(state);
            }
            result.append('\n');
        }
        return result.toString();
    }
}
