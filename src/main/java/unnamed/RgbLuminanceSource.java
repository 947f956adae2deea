/*
 * Turns packed ARGB pixels into the grayscale byte matrix that ZXing decoders read, computing
 * every value once in the constructor and serving rows or the whole matrix from that array.
 */
package unnamed;

import com.google.zxing.LuminanceSource;

public final class RgbLuminanceSource extends LuminanceSource {
    public final int height;
    public final byte[] luminances;
    public final int left;
    public final int top;
    public final int width;

    public RgbLuminanceSource(int width, int height, int[] pixels) {
        super(width, height);
        this.width = width;
        this.height = height;
        int index = 0;
        this.left = 0;
        this.top = 0;
        // pixels must hold at least width times height entries; alpha is ignored.
        int size = width * height;
        this.luminances = new byte[size];
        while (index < size) {
            int pixel = pixels[index];
            // (red + 2 * green + blue) / 4
            this.luminances[index] = (byte) ((((pixel >> 16) & 0xff) + ((pixel >> 7) & 0x1fe) + (pixel & 0xff)) / 4);
            index++;
        }
    }

    @Override
    public byte[] getMatrix() {
        byte[] matrix;
        int width = getWidth();
        int height = getHeight();
        int dataWidth = this.width;
        if (width != dataWidth || height != this.height) {
            int area = width * height;
            matrix = new byte[area];
            int inputOffset = (this.top * dataWidth) + this.left;
            if (width == dataWidth) {
                System.arraycopy(this.luminances, inputOffset, matrix, 0, area);
                return matrix;
            }
            for (int y = 0; y < height; y++) {
                System.arraycopy(this.luminances, inputOffset, matrix, y * width, width);
                inputOffset += this.width;
            }
            return matrix;
        }
        // The backing array itself is returned, not a copy, so writes to it change this source.
        return this.luminances;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= getHeight()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = getWidth();
        // A null or short row buffer is replaced; a longer one is reused and only its first width
        // bytes are written.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        System.arraycopy(this.luminances, ((y + this.top) * this.width) + this.left, row, 0, width);
        return row;
    }
}
