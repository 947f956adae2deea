/*
 * Callback interface that receives a rectangle's position and size as four floats.
 */
package unnamed;

public interface BoundsListener {

    public abstract void onBoundsChanged(float x, float y, float w, float h);
}
