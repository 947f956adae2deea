/*
 * Opens a single-image preview page with a save action when an image in a UbbView is tapped, and
 * forwards image and formula loading to a UbbImageHandler. The preview is launched through
 * resultLauncher with request code 2003. If the timer was auto-pausing, that flag is cleared for
 * the preview and set again when its result arrives; otherwise the result is ignored.
 */
package unnamed

import androidx.activity.result.ActivityResult

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.pickimage.Image
import com.vallenix.android.ubb.UbbView

class ImagePreviewPresenter(
    private val tiCourse: String,
    private val timer: ElapsedTimer,
    private val resultLauncher: ResultLauncher,
    private val baseActivity: BaseActivity,
) : UbbView.ImageProcessor2 {

    private val imageSelector = UbbImageHandler()
    override fun onImageClick(path: String?) {
        // A null path opens nothing.
        path?.apply {
            val image = Image()
            // Only the first entry from UbbImageHandler.buildImageUrls is previewed; it is the single image in the
            // list.
            image.path = UbbImageHandler.buildImageUrls(this)[0]
            val images = listOf(image)
            val apiRequest = ApiRequest.Builder()
                .setUrl("/moment/images/view")
                .putParam("initIndex", 0)
                .putParam("images", images)
                .putParam("action", "save")
                .setRequestCode(2003)
                .build()
            // Only a timer that had auto-pause on gets it back, so one with it off stays off after
            // the preview.
            if (timer.isAutoPause) {
                timer.isAutoPause = false
                resultLauncher.launch(baseActivity, apiRequest) {
                    onResultRefresh(it)
                }
            } else {
                resultLauncher.launch(baseActivity, apiRequest) {
                    onResultIgnored(it)
                }
            }
        }
    }

    override fun fetchImage(path: String, width: Int, height: Int, callback: BitmapCallback) {
        imageSelector.fetchImage(path, width, height, callback)
    }

    override fun fetchFormula(path: String, width: Int, height: Int, callback: BitmapCallback) {
        imageSelector.fetchFormula(path, width, height, callback)
    }

    private fun onResultIgnored(result: ActivityResult) {

    }

    private fun onResultRefresh(result: ActivityResult) {
        timer.isAutoPause = true
    }
}
