/*
 * List-item view holder that plays the loading animation in its animView. showLoading loads
 * loading_dialog_anim with Glide, scoped to the item's root view. It applies a CenterInside
 * transform (aliased here) to static bitmaps and, through GifDrawableTransformation, to GIF
 * frames. optionalTransform skips resource types the transform cannot handle instead of failing.
 */
package unnamed

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside as AnimationOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation as GifAnimation
import com.vallenix.android.module.kaoyan.wordbase.R
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseWordListLoadItemBinding

class LoadingItemViewHolder(parent: ViewGroup) :
    BindingViewHolder<KaoyanWordbaseWordListLoadItemBinding>(
        parent, KaoyanWordbaseWordListLoadItemBinding::class.java
    ) {
    fun showLoading() {
        val options = AnimationOptions()
        Glide.with(binding.root)
            .load(R.drawable.loading_dialog_anim)
            .optionalTransform(options)
            .optionalTransform(GifDrawable::class.java, GifAnimation(options))
            .into(binding.animView)
    }
}
