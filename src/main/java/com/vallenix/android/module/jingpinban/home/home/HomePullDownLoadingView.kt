/*
 * Shows a pull-down refresh indicator that grows with the drag distance and then spins while
 * loading. The host passes drag distances to setPullProgress, which scales the whole view from its
 * bottom center up to full size at pullToRefreshLimit. startLoading then turns the inner view in
 * an endless loop until stopLoading or a new drag cancels it, and cancelling puts the inner view
 * back at its starting angle.
 */
package com.vallenix.android.module.jingpinban.home.home

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import com.vallenix.android.module.jingpinban.R
import com.vallenix.android.module.jingpinban.databinding.JpbHomeFragmentPullDownViewBinding
import com.vallenix.android.module.jingpinban.home.JpbHomeActivity
import kotlin.math.min

class HomePullDownLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {

        private const val LOADING_DURATION = 660L
        /**
         * A value of -1 matches ValueAnimator.INFINITE, so the spin repeats until it is cancelled.
         */
        private const val LOADING_ANIMATE_COUNT = -1
    }

    private val rotateView: View
    /**
     * Drag distance at which the indicator reaches full scale, equal to the view size plus its
     * margin.
     */
    val pullToRefreshLimit: Float
    private val initialRotation: Float
    private var loadingAnimator: Animator? = null
    private var pullAnimator: Animator? = null

    init {
        val binding = JpbHomeFragmentPullDownViewBinding.inflateInto(LayoutInflater.from(context), this)
        rotateView = binding.rotateView
        initialRotation = TypedValue().apply {
            context.resources.getValue(R.integer.jpb_home_fragment_pull_down_init_rotate, this, true)
        }.float
        val pullDownViewSize = JpbHomeActivity.getDimensionCached(context.resources, R.dimen.jpb_home_pull_down_view_size)
        val pullDownViewMargin = JpbHomeActivity.getDimensionCached(context.resources, R.dimen.jpb_home_pull_down_margin_teacher)
        pullToRefreshLimit = pullDownViewSize + pullDownViewMargin
        // 从缩放为零 scale = 0 开始
        resetScale()
    }

    /**
     * Any drag cancels a running spin first, so the indicator follows the finger again. With a
     * limit of 100 px, a 50 px drag gives scale 0.5 and a 150 px drag stays at 1. A zero or
     * negative distance hides the view.
     */
    fun setPullProgress(yDistance: Float) {
        loadingAnimator?.cancel()
        pullAnimator?.cancel()
        if (yDistance <= 0) {
            resetScale()
            return
        }
        val progress = min(1f, yDistance / pullToRefreshLimit)
        // The bottom-center pivot makes the view grow upward from its lower edge.
        pivotX = width / 2f
        pivotY = height * 1f
        scaleX = progress
        scaleY = progress
    }

    fun resetScale() {
        scaleX = 0f
        scaleY = 0f
    }

    // 控制旋转视图旋转
    private fun updateRotation(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Int
        // Each frame adds 0 to 360 degrees to the base angle, so one loop is a full turn.
        rotateView.rotation = initialRotation + value
    }

    fun startLoading() {
        loadingAnimator?.cancel()
        // Only one animator drives the rotation at a time.
        loadingAnimator = ValueAnimator.ofInt(0, 360).apply {
            duration = LOADING_DURATION
            repeatCount = LOADING_ANIMATE_COUNT
            interpolator = LinearInterpolator()
        }.apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                // Returns the inner view to its base angle so a stopped spinner does not stay
                // mid-turn.
                override fun onAnimationCancel(animation: Animator) {
                    rotateView.rotation = initialRotation
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            addUpdateListener { updateRotation(it) }
            start()
        }
    }

    /**
     * Cancelling the animator makes this false.
     */
    val isLoading: Boolean
        get() = loadingAnimator?.isRunning == true

    fun stopLoading() {
        loadingAnimator?.cancel()
    }
}
