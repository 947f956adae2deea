/*
 * Shows a pull-to-refresh header for a SmartRefreshLayout. It inflates a layout with an image and
 * a status label, then animates the image through a fixed list of loading drawables. Refresh-state
 * callbacks drive the animations: pulling down restarts an entry pop-in that leads into an endless
 * frame loop, and finishing schedules a stop two seconds later. One AnimatorSet, built on first
 * use, is reused across every refresh cycle.
 */
package com.galtabex.library.base.kc.loadmore.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.galtabex.library.base.kc.R
import com.galtabex.library.base.util.inflateLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import kotlin.jvm.JvmOverloads

class MyCourseRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs), RefreshHeader {

    /**
     * Each is indexed by a frame number from 0 to 3; a value of 4 is clamped to index 3.
     */
    private val mRefreshRes = intArrayOf(R.drawable.loading1, R.drawable.loading2, R.drawable.loading3, R.drawable.loading4)
    private val mFinishRes = intArrayOf(R.drawable.loading1, R.drawable.loading2, R.drawable.loading3, R.drawable.loading4)
    private var startPlayFinishAnim = false
    /**
     * Built once in startRefreshAnim, then only cancelled and restarted, so each restart replays
     * the same pop-in and loop.
     */
    private val animatorSet = AnimatorSet()
    private var mRefreshAnim: ValueAnimator? = null

    private val mChildView: View by lazy {
        context.inflateLayout(R.layout.default_finish_anim_layout)
    }

    /**
     * Lazy, so the same instance is posted and later removed; removeCallbacks only matches that
     * instance.
     */
    private val stopRefreshAnimRunnable: Runnable by lazy {
        Runnable {
            cancelAnimations()
        }
    }

    init {
        addView(mChildView)
        mChildView.findViewById<ImageView>(R.id.anim_img)!!.setImageResource(R.drawable.loading1)
    }

    /**
     * Shows the first frame again, as the view does right after construction.
     */
    fun resetLoadingImage() {
        mChildView.findViewById<ImageView>(R.id.anim_img)!!.setImageResource(R.drawable.loading1)
    }

    private fun startRefreshAnim() {
        // The null check makes sure the set is wired only once, so later calls add no further
        // animators to it.
        if (mRefreshAnim == null) {
            // ofInt(0, 4) reaches 4 only at the end of each 250 ms cycle, so minOf clamps it to
            // the last frame, index 3.
            mRefreshAnim = ValueAnimator.ofInt(0, 4).apply {
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                duration = 250L
                addUpdateListener {
                    mChildView.findViewById<ImageView>(R.id.anim_img)!!.setImageResource(mRefreshRes[minOf(it.animatedValue as Int, mRefreshRes.size - 1)])
                }
            }

            val animX = ObjectAnimator.ofFloat(mChildView, View.SCALE_X, 0f, 1f).apply {
                repeatCount = 0
                duration = 350L
            }
            val animY = ObjectAnimator.ofFloat(mChildView, View.SCALE_Y, 0f, 1f).apply {
                repeatCount = 0
                duration = 350L
            }
            val animAlpha = ObjectAnimator.ofFloat(mChildView, View.ALPHA, 0f, 1f).apply {
                repeatCount = 0
                duration = 350L
            }
            animatorSet.playTogether(animX, animY, animAlpha)
            // The frame loop starts when the 350 ms scale-in ends, so the pop-in runs before the
            // frames begin cycling.
            animatorSet.play(mRefreshAnim).after(animX)
        }
        if (!animatorSet.isRunning) {
            animatorSet.start()
        }
    }

    private fun cancelAnimations() {
        animatorSet.cancel()
    }

    private fun playFinishAnim() {
        // The flag stays true until the 500 ms run ends.
        startPlayFinishAnim = true
        cancelAnimations()
        ValueAnimator.ofInt(0, 4).apply {
            addUpdateListener {
                mChildView.findViewById<ImageView>(R.id.anim_img)!!.setImageResource(mFinishRes[minOf(it.animatedValue as Int, mFinishRes.size - 1)])
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    startPlayFinishAnim = false
                }
            })
            duration = 500L
            start()
        }
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header move along with the content as it is dragged.
        return SpinnerStyle.Translate
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                // Drops any stop still pending from the last finish, so it cannot cancel the new
                // animation.
                mChildView.removeCallbacks(stopRefreshAnimRunnable)
                mChildView.findViewById<TextView>(R.id.state_text)!!.text = "下拉刷新"
                // Cancelling first lets start() replay the pop-in from scale 0 when the set was
                // still looping.
                animatorSet.cancel()
                startRefreshAnim()
            }

            RefreshState.RefreshFinish -> {
                mChildView.findViewById<TextView>(R.id.state_text)!!.text = "刷新完成"
                // The loop keeps running for 2000 ms after the finish state, and then the set is
                // cancelled.
                mChildView.postDelayed(stopRefreshAnimRunnable, 2000)
            }

            else -> {
            }
        }
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        startRefreshAnim()
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // SmartRefreshLayout waits this many milliseconds before it closes the header.
        return 600
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }
}
