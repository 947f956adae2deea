/*
 * Receives the video thumbnail bitmap from Glide, sizes its ImageView from the bitmap's own
 * dimensions, then shows it. Clearing the load leaves the view as it is.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.target.CustomTarget as ImageLoadTarget
import com.bumptech.glide.request.transition.Transition as Transition2
import com.vallenix.android.im.databinding.ImFavoriteDetailItemContentVideoBinding

class VideoThumbTarget(
        private val binding: ImFavoriteDetailItemContentVideoBinding) : ImageLoadTarget<Bitmap>() {

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition2<in Bitmap>?) {
        val width = resource.width
        val height = resource.height

        binding.thumbImg.run {
            // Landscape thumbnails take 60 percent of the constraint width, while portrait or
            // square ones take 30 percent. The dimension ratio keeps the height proportional, so a
            // 1280x720 bitmap gives 0.6 and "1280:720".
            val v = if (width > height) 0.6f else 0.3f
            val lp = layoutParams as ConstraintLayout.LayoutParams
            lp.matchConstraintPercentWidth = v
            lp.dimensionRatio = "$width:$height"
            layoutParams = lp
        }
        binding.thumbImg.setImageBitmap(resource)
    }
}
