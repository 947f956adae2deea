package unnamed;

/**
 * The width and height given in a tag's "<width>x<height>" parameter; 0 when not given.
 */
public class ImageSize {
    public float width;
    public float height;

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}
