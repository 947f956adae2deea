// Stands in for CameraX (androidx.camera:camera-core, camera-lifecycle, camera-view 1.2.3; not served here). No camera
// pipeline is linked: binding use cases to a camera fails with IllegalStateException, and a capture reports an error.
package androidx.camera.core;

/** A point in the camera's normalized sensor space, with the size of the area around it. */
public class MeteringPoint {
    private final float x;
    private final float y;
    private final float size;

    public MeteringPoint(float x, float y, float size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getSize() {
        return size;
    }
}
