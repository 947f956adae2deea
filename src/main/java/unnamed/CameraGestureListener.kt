/*
 * Maps touch gestures on a camera preview onto CameraX zoom and tap-to-focus. The camera is
 * fetched from the supplier on each gesture, so a gesture made while the supplier returns null
 * does nothing. enableScale gates the scale and move handlers, and enableClickFocus gates the
 * focus handler; pointer-down is ignored.
 */
package unnamed

import unnamed.Provider4 as Provider3

import androidx.camera.core.Camera
import androidx.camera.core.FocusMeteringAction
import androidx.camera.view.PreviewView
import java.util.concurrent.TimeUnit

class CameraGestureListener(private val cameraSupplier: Provider3<Camera?>,
                            private val previewView: PreviewView?,
                            private val enableScale: Boolean,
                            private val enableClickFocus: Boolean)
    : TouchListener {

    override fun onScale(scaleX: Float) {
        if (!enableScale) {
            return
        }
        val camera = cameraSupplier.get() ?: return
        val zoomState = camera.cameraInfo.zoomState.value
        zoomState?.run {
            // Scaling multiplies the current zoom ratio, so a 2x ratio with scaleX 1.5 requests
            // 3x.
            val toZoomRatio = zoomRatio * scaleX
            camera.cameraControl.setZoomRatio(toZoomRatio)
        }
    }

    override fun onPointerMove(x: Float, y: Float) {
        if (!enableScale) {
            return
        }
        val camera = cameraSupplier.get() ?: return
        val zoomState = camera.cameraInfo.zoomState.value
        zoomState?.run {
            // Switches between the widest view and half linear zoom: a ratio above the minimum
            // resets to 0, and one at the minimum jumps to 0.5.
            if (zoomRatio > minZoomRatio) {
                camera.cameraControl.setLinearZoom(0.0f)
            } else {
                camera.cameraControl.setLinearZoom(0.5f)
            }
        }
    }

    override fun onPointerUp(x: Float, y: Float) {
        if (!enableClickFocus) {
            return
        }
        val camera = cameraSupplier.get() ?: return
        // The lift position becomes a metering point in preview coordinates; without a preview
        // view no focus is started.
        val focusX = previewView?.meteringPointFactory?.createPoint(x, y)
            ?: return
        // Requests autofocus only, cancelled automatically after 3 seconds.
        val meteringAction = FocusMeteringAction.Builder(focusX, FocusMeteringAction.FLAG_AF)
            .setAutoCancelDuration(3L, TimeUnit.SECONDS)
            .build()
        camera.cameraControl.startFocusAndMetering(meteringAction)
    }

    override fun onPointerDown(x: Float, y: Float) {}
}
