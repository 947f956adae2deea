/*
 * Mutable holder for a box's edges, gravity, size and offset. The constructor sets the four edges
 * and gravity; width, height, offsetX and offsetY start at 0.
 */
package unnamed;

public final class LayoutBox {
    public int left;
    public int top;
    public int right;
    public int bottom;
    /**
     * Not derived from the edges: getWidth and getHeight return 0 until a caller writes these
     * public fields directly.
     */
    public int width;
    public int height;
    public int gravity;
    public int offsetX;
    public int offsetY;

    public LayoutBox(int left, int top, int right, int bottom, int gravity) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.gravity = gravity;
    }

    public int getTop() {
        return top;
    }

    public int getLeft() {
        return left;
    }

    public int getBottom() {
        return bottom;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getGravity() {
        return gravity;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getRight() {
        return right;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }
}
