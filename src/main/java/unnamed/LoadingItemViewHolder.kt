package unnamed

import android.view.ViewGroup
import com.vallenix.android.module.kaoyan.wordbase.R
import com.vallenix.android.module.kaoyan.wordbase.databinding.KaoyanWordbaseWordListLoadItemBinding

class LoadingItemViewHolder(parent: ViewGroup) :
    BindingViewHolder<KaoyanWordbaseWordListLoadItemBinding>(
        parent, KaoyanWordbaseWordListLoadItemBinding::class.java
    ) {
    /**
     * The same AnimationOptions instance goes to both the request and GifAnimation. The animated
     * drawable is loaded into animView.
     */
    fun showLoading() {
        val options = AnimationOptions()
        com.bumptech.glide.a.u(binding.root)
            .x(R.drawable.loading_dialog_anim)
            .h0(options)
            .j0(GifDrawable::class.java, GifAnimation(options))
            .T0(binding.animView)
    }
}
