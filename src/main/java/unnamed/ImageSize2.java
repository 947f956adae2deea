package unnamed;

/**
 * Holds an image width and height.
 */
public final class ImageSize2 {

    public final int width;
    public final int height;

    /**
     * Creates image size with passed width and height.
     *
     * @param width  Image width
     * @param height Image height
     */
    public ImageSize2(int width, int height) {
        this.width = width;
        this.height = height;
    }


    @Override
    public boolean equals(Object imageSize) {
        if (imageSize == null) {
            return false;
        }
        if (this == imageSize) {
            return true;
        }
        if (imageSize instanceof ImageSize2) {
            ImageSize2 oth = (ImageSize2) imageSize;
            return this.width == oth.width && this.height == oth.height;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Width fills the high 32 bits and height the low 32 bits, unsigned, and Long's hash XORs
        // the halves. For example, 100x200 hashes to 100 ^ 200 = 172.
        return Long.valueOf(((long) width & 0xFFFFFFFFL) << 32 | ((long) height & 0xFFFFFFFFL)).hashCode();
    }

    @Override
    public String toString() {
        // For example, "1080x1920".
        return width + "x" + height;
    }

    public final int getHeight() {
        return height;
    }

    public final int getWidth() {
        return width;
    }
}
