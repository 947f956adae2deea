// Stands in for CameraX (androidx.camera:camera-core, camera-lifecycle, camera-view 1.2.3; not served here). No camera
// pipeline is linked: binding use cases to a camera fails with IllegalStateException, and a capture reports an error.
package androidx.camera.core;

/** Turns view coordinates into metering points. */
public abstract class MeteringPointFactory {
    public static final float DEFAULT_SIZE = 0.15f;

    public final MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(convertX(x), convertY(y), DEFAULT_SIZE);
    }

    protected abstract float convertX(float x);

    protected abstract float convertY(float y);
}
