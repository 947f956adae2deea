package com.melvozo

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Picks pictures for a kc screen and reads the pick back in that screen's onActivityResult. The
 * pick goes through the system's image chooser; the result is the picked images' addresses
 * (content uris as strings), or null when the result is not a finished pick of this helper.
 */
class PictureHelper(private val activity: Activity) {

    private var images = ArrayList<String>()

    /** The pictures that [show] opens. */
    fun setImages(images: ArrayList<String>): PictureHelper {
        this.images = images
        return this
    }

    /**
     * Opens the picture at [index] of [setImages]'s list in the system's image viewer; nothing
     * when there is no such picture or no viewer. The read grant is passed on while the app holds
     * one (not for a draft's picture after a restart). The system viewer has no delete action, so
     * [showDelete] does not change it.
     */
    fun show(index: Int, showDelete: Boolean) {
        val image = images.getOrNull(index) ?: return
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(image), "image/*")
        try {
            try {
                activity.startActivity(Intent(view).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
            } catch (e: SecurityException) {
                activity.startActivity(view)
            }
        } catch (e: ActivityNotFoundException) {
        }
    }

    /** Opens the image chooser; several pictures may be picked at once. */
    fun pick() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        activity.startActivityForResult(intent, REQUEST_PICK)
    }

    companion object {
        const val REQUEST_PICK = 50

        @JvmStatic
        fun obtainResult(requestCode: Int, resultCode: Int, data: Intent?): ArrayList<String>? {
            if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null) {
                return null
            }
            val result = ArrayList<String>()
            val clip = data.clipData
            if (clip != null) {
                for (i in 0 until clip.itemCount) {
                    clip.getItemAt(i).uri?.let { result.add(it.toString()) }
                }
            } else {
                data.data?.let { result.add(it.toString()) }
            }
            return result
        }
    }
}
