/*
 * Contract for a camera preview shown in a view, passing raw frame bytes and dimensions to a
 * listener.
 */
package unnamed

import android.view.View

interface CameraPreview<V : View> {

    class Frame(val data: ByteArray, val width: Int, val height: Int)

    fun startPreview(previewView: V, exceptionHandler: (Exception) -> Unit)

    fun setFrameListener(frameListener: (Frame) -> Unit)

    fun stopPreview()

}
