/*
 * Loads the loading-animation drawable into an ImageView through Glide, but only when
 * ContextUtils2.isAlive accepts the view's context. The same CenterInside instance is applied to
 * static images and, wrapped in GifDrawableTransformation, to GIF frames, so both scale alike.
 * Being optional, the transforms skip resource types they cannot handle.
 */
package unnamed

import android.widget.ImageView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.bitmap.CenterInside as AnimationOptions
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation as GifAnimation
import com.bumptech.glide.Glide
import com.vallenix.android.business.ke.R

class LoadingAnimationHelper {

    companion object {

        fun showLoading(loadingView: ImageView) {
            if (ContextUtils2.isAlive(loadingView.context)) {
                val rf = AnimationOptions()
                Glide.with(loadingView.context)
                        .load(R.drawable.loading_dialog_anim)
                        .optionalTransform(rf)
                        .optionalTransform(GifDrawable::class.java, GifAnimation(rf))
                        .into(loadingView)
            }
        }
    }

}
