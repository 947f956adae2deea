/*
 * Mutable float width and height pair that prints as width, an x, then height.
 */
package unnamed;

public class FloatSize {

    public float width;

    public float height;

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
    public FloatSize() {
        // The no-argument form starts at 1 by 1, not 0 by 0.
        this(1.0f, 1.0f);
    }


    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public boolean hasSize(float width, float height) {
        // Exact float comparison, so 1.0f and 0.99999f differ; no tolerance applies.
        return this.width == width && this.height == height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return getWidth() + "x" + getHeight();
    }
}
