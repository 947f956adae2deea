// Stands in for CameraX (androidx.camera:camera-core, camera-lifecycle, camera-view 1.2.3; not served here). No camera
// pipeline is linked: binding use cases to a camera fails with IllegalStateException, and a capture reports an error.
package androidx.camera.view;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/** A controller bound to a lifecycle; binding finds no camera, so the controller stays without one. */
public final class LifecycleCameraController extends CameraController {
    private final Context context;
    private LifecycleOwner lifecycleOwner;

    public LifecycleCameraController(Context context) {
        this.context = context;
    }

    public void bindToLifecycle(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void unbind() {
        this.lifecycleOwner = null;
    }
}
