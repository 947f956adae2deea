/*
 * Immutable pair of a float scale and an int span count.
 */
package unnamed;

public class ScaleSpec {
    public final float scale;
    public final int spanCount;

    public ScaleSpec(float scale, int spanCount) {
        this.scale = scale;
        this.spanCount = spanCount;
    }
}
