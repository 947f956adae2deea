/*
 * Moves the content down by offset, the pull distance in pixels, and lays the header out just
 * above it. onInterceptTouchEvent takes over a downward drag once the content can't scroll up, and
 * onTouchEvent turns finger movement into offset through moveTo. Each moveTo updates the header
 * and requests a layout. state moves from RESET to PULL on the first positive offset, to
 * REFRESHING on a release past the header's height, to COMPLETE in onRefreshFinish, and back to
 * RESET when the closing animation ends. animateTo runs one animation at a time, replacing any
 * that is still running.
 */
package com.galtabex.library.base.kc.loadmore.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

/**
 * Pull-to-refresh around one content view: pulling down while the content is at its top shows a
 * [KCRefreshHeader]; releasing past the header's height refreshes (the listener's onRefresh) until
 * [onRefreshFinish], which plays the header's finish animation and closes it.
 */
class RefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    interface OnRefreshListener {
        fun onRefresh()
    }

    /**
     * Added as a child in init, so target() is whichever other child is present.
     */
    private val header = KCRefreshHeader(context)
    private var listener: OnRefreshListener? = null
    private var state = State.RESET
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var lastY = 0f
    private var downY = 0f
    private var dragging = false
    /**
     * Never below 0: touch moves are clamped at 0, and animations only run between offsets that
     * are already 0 or more.
     */
    private var offset = 0f
    private var animator: ValueAnimator? = null

    init {
        addView(header)
    }

    fun setRefreshListener(listener: OnRefreshListener) {
        this.listener = listener
    }

    fun onRefreshFinish() {
        // Does nothing unless a refresh is running, so a repeated call or a call without a refresh
        // has no effect.
        if (state != State.REFRESHING) {
            return
        }
        state = State.COMPLETE
        header.complete()
        header.playFinishAnim()
        // Waits for the header's finish animation before the header closes.
        postDelayed({
            animateTo(0f) {
                state = State.RESET
                header.reset()
            }
        }, KCRefreshHeader.END_ANIM_TIME)
    }

    private fun target(): View? = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== header }

    /**
     * The header's height is the release threshold; it is 0 before measuring, and the refresh
     * check also requires it to be above 0.
     */
    private fun refreshPos(): Float = header.measuredHeight.toFloat()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth - paddingLeft - paddingRight
        val height = measuredHeight - paddingTop - paddingBottom
        // An unspecified height lets the header take its natural height, while the content fills
        // the padded area exactly.
        header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        target()?.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val top = paddingTop + offset.toInt()
        // The header's bottom edge sits on the content's top, so at offset 0 it lies just above
        // the padded area.
        header.layout(paddingLeft, top - header.measuredHeight, paddingLeft + header.measuredWidth, top)
        target()?.let { it.layout(paddingLeft, top, paddingLeft + it.measuredWidth, top + it.measuredHeight) }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                lastY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val canScrollUp = target()?.canScrollVertically(-1) ?: false
                // A drag starts only on a downward move beyond the touch slop from the down point,
                // with the content at its top and no refresh or finish in progress. Resetting
                // lastY keeps the slop from being added as a jump.
                if (!dragging && state != State.REFRESHING && state != State.COMPLETE
                        && ev.y - downY > touchSlop && !canScrollUp) {
                    dragging = true
                    lastY = ev.y
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Claiming the down event makes the following moves arrive here.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> if (dragging) {
                val dy = event.y - lastY
                lastY = event.y
                // The content moves half as far as the finger: a 40px finger move adds 20px to
                // offset.
                moveTo(Math.max(0f, offset + dy / 2), true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                if (offset >= refreshPos() && refreshPos() > 0) {
                    state = State.REFRESHING
                    header.refreshing()
                    // Holds the header open at its full height while the listener refreshes.
                    animateTo(refreshPos()) {}
                    listener?.onRefresh()
                } else {
                    animateTo(0f) {
                        state = State.RESET
                        header.reset()
                    }
                }
            }
        }
        return true
    }

    private fun moveTo(pos: Float, isTouch: Boolean) {
        val last = offset
        offset = pos
        if (state == State.RESET && pos > 0) {
            state = State.PULL
            header.pull()
        }
        header.onPositionChange(pos, last, refreshPos(), isTouch, state)
        requestLayout()
    }

    private fun animateTo(pos: Float, end: () -> Unit) {
        // Listeners are removed before cancel because cancel would otherwise run the old
        // animation's end callback, which could reset state during a refresh.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = ValueAnimator.ofFloat(offset, pos).apply {
            duration = 200L
            addUpdateListener { moveTo(it.animatedValue as Float, false) }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    end()
                }
            })
            start()
        }
    }
}
