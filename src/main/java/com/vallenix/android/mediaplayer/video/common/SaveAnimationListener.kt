package com.vallenix.android.mediaplayer.video.common

import android.view.animation.Animation

/**
 * Removes the preview image from its parent when the save animation ends
 * and recycles the bitmap if [recycle] is set.
 */
class SaveAnimationListener(
    val view: android.widget.ImageView,
    val group: android.view.ViewGroup,
    val recycle: Boolean,
    val bitmap: android.graphics.Bitmap
) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        // The image is detached before the bitmap may be recycled, so the view never draws a
        // recycled bitmap.
        view.setImageBitmap(null)
        view.clearAnimation()
        group.removeView(view)
        if (recycle) {
            bitmap.recycle()
        }
    }
}
