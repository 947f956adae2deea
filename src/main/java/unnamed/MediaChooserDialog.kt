package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Asks where a file for the page comes from: a new shot from the camera or the gallery. Backing out
 * without a choice tells the listener so the pending request can be answered.
 */
class MediaChooserDialog(private val activity: Activity, private val listener: ChooserListener) {

    interface ChooserListener {
        fun onGallerySelected()
        fun onCameraCancelled()
        fun requestCameraPermission()
    }

    fun show() {
        AlertDialog.Builder(activity)
            .setItems(arrayOf("拍摄", "从相册选择")) { _, which ->
                if (which == 0) listener.requestCameraPermission() else listener.onGallerySelected()
            }
            .setOnCancelListener { listener.onCameraCancelled() }
            .show()
    }
}
