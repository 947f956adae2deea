package com.galtabex.library.fullimageview

import android.app.Activity
import android.content.Intent

/**
 * Opens the full-image screen on a list of pictures, starting at index; fromSd marks local files.
 */
object FullImageHelper {

    const val IMAGES_KEY = "images"
    const val INDEX_KEY = "index"

    fun showFullImage(activity: Activity, images: ArrayList<String>, index: Int, fromSd: Boolean) {
        activity.startActivity(Intent(activity, FullImageActivity::class.java)
                .putStringArrayListExtra(IMAGES_KEY, images)
                .putExtra(INDEX_KEY, index)
                .putExtra(FullImageActivity.FROM_SD_KEY, fromSd))
    }
}
