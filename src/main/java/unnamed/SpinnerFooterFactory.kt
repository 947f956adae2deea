/*
 * Footer factory for a paging list that shows no text in the empty and no-more-data states and a
 * spinning indicator while loading. The loading holder starts an endless rotation each time its
 * root view is attached to the window and cancels it on detach. The running animator is kept in a
 * field so the detach handler can reach it.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.module.jingpinban.databinding.JpbHomeFragmentLoadingViewBinding
import com.vallenix.android.paging2.PagingFooterAdapter

class SpinnerFooterFactory : PagingFooterAdapter.DefaultViewHolderCreator() {

    override fun getEmptyText(): String {
        return ""
    }

    override fun getNoMoreDataText(): String {
        return ""
    }


    override fun createLoadingViewHolder(parent: ViewGroup, inflater: LayoutInflater): RecyclerView.ViewHolder {
        return LoadingViewHolder(parent)
    }

    class LoadingViewHolder(parent: ViewGroup) :
        BindingViewHolder<JpbHomeFragmentLoadingViewBinding>(parent, JpbHomeFragmentLoadingViewBinding::class.java) {
        var animator: Animator? = null

        init {
            binding.root.addOnAttachStateChangeListener(object :View.OnAttachStateChangeListener{
                private val startAngle = 45f

                override fun onViewAttachedToWindow(v: View) {
                    val animator = ValueAnimator.ofFloat(0f, 360f)
                    animator.interpolator = LinearInterpolator()
                    // One full turn every 660 ms at constant speed, repeating until cancelled on
                    // detach.
                    animator.duration = 660
                    animator.repeatCount = ValueAnimator.INFINITE
                    animator.addUpdateListener { animation ->
                        val value = animation.animatedValue as Float
                        // Rotation is offset by 45 degrees and wraps, so an animated value of 330
                        // gives (45 + 330) % 360 = 15.
                        binding.rotateView.rotation = (startAngle + value) % 360
                    }
                    animator.start()
                    this@LoadingViewHolder.animator = animator
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // This reads the holder's animator field, not the local in the attach handler,
                    // so it cancels the rotation started by the latest attach.
                    animator?.cancel()
                    this@LoadingViewHolder.animator = null
                }
            })
        }
    }

}
