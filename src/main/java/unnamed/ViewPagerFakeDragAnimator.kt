/*
 * Scrolls a ViewPager2 to a target page by playing a ValueAnimator whose values drive a fake drag.
 * As a singleton it tracks one animation at a time: starting a new one first ends the previous
 * fake drag and cancels the previous animator. The pager and animator are held weakly so that this
 * object does not keep them alive. All state here is shared across pagers, so calls are expected
 * on one thread.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.viewpager2.widget.ViewPager2

import java.lang.ref.WeakReference

/**
 * ViewPager翻页
 */
object ViewPagerFakeDragAnimator {

    /**
     * Holds the last animated pixel value, so each update drags only by the difference since the
     * previous frame.
     */
    private var lastDragOffset = 0
    var pagerRef: WeakReference<ViewPager2>? = null
    var animatorRef: WeakReference<Animator>? = null

    private fun onFakeDragUpdate(pager: ViewPager2, animation: ValueAnimator) {
        val drag = animation.animatedValue as Int
        // The delta is negated, so a growing animated value drags toward later pages. Example: a
        // 1000px pager on page 2 going to page 4 animates 0 to 2000; a frame at 300 after 100
        // drags by -200.
        pager.fakeDragBy(-(drag - lastDragOffset).toFloat())
        lastDragOffset = drag
    }

    fun clearReferences() {
        if(pagerRef != null){
            pagerRef!!.get()?.endFakeDrag()
        }
        if(animatorRef !=null){
            val animator = animatorRef!!.get()
            if (animator != null) {
                // Listeners are removed before cancel so the cancel does not reach the end
                // callback and call endFakeDrag a second time.
                animator.removeAllListeners()
                animator.cancel()
            }
        }
        pagerRef?.clear()
        pagerRef = null
        animatorRef?.clear()
        animatorRef = null
    }

    // 通过伪拖动动画滑动到指定页
    fun animateToPage(pager: ViewPager2, position: Int, duration: Long = 500L) {
        clearReferences()
        // Reset after clearing, because the new animation starts from 0 again.
        lastDragOffset = 0;

        // The distance is the pager width times the page difference; a target page below the
        // current one gives a negative end value and drags backward.
        val valueAnimator = ValueAnimator.ofInt(
            0,
            pager.width * (position - pager.currentItem)
        )
        valueAnimator.addUpdateListener { animation -> onFakeDragUpdate(pager, animation) }
        valueAnimator.addListener(PagerDragAnimatorListener(pager))
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.duration = duration
        valueAnimator.start()
        animatorRef = WeakReference(valueAnimator)
        pagerRef = WeakReference(pager)
    }

    class PagerDragAnimatorListener(private val pager: ViewPager2) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            // The drag is skipped if the pager's activity is already destroyed.
            if (ActivityUtil2.isDestroyed(pager)) {
                return
            }
            pager.beginFakeDrag()
        }

        override fun onAnimationEnd(animation: Animator) {
            if (ActivityUtil2.isDestroyed(pager)) {
                return
            }
            pager.endFakeDrag()
        }

        /**
         * Cancellation needs no handling here, because clearReferences ends the fake drag itself
         * before cancelling.
         */
        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }
}
